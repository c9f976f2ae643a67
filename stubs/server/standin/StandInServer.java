/*
 * STAND-IN, not the real backend. The app's backend can't be had, so this small server takes its
 * place for runs and tests: JDK HttpServer + Gson, bound to 127.0.0.1 on a free port, state kept in
 * memory. It answers the main backend (CqckApi, /mcjyt/api/...) calls of the start, main screen and
 * account jobs by computing from its state and the request. Envelope:
 * request {"body": {...}}, answer {"code":200,"msg":...,"data":...}; 20001 = token expired.
 * Payments stay unpaid: only a test's own call (markPaid) settles an order.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** Header that carries the token; issued as UserToken.tokenName, so the app sends it back under this name. */
    public static final String TOKEN_HEADER = "MAASP-TOKEN";
    /** Path the stand-in serves SMS sending on (CqckApi has none; the app's ApiClient must use this one). */
    public static final String SMS_SEND_PATH = "/mcjyt/api/market/sms/send";
    public static final int OK = 200, BAD_REQUEST = 400, NOT_FOUND = 404, TOKEN_EXPIRED = 20001;
    static final String PREFIX = "/mcjyt/api/";
    static final long SMS_TTL_MS = 5 * 60 * 1000L;
    static final long TOKEN_TTL_S = 7 * 24 * 3600L;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    final State state = new State();
    final Map<String, Handler> routes = new HashMap<>();
    /** Answers outside the JSON envelope (pages, files, other backends), by the longest matching path prefix. */
    final Map<String, com.sun.net.httpserver.HttpHandler> pages = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private String host;

    // ------------------------------------------------------------------ lifecycle

    private StandInServer() {
    }

    /** Starts a server on 127.0.0.1 and a free port, seeded with default content. */
    public static StandInServer start() {
        StandInServer s = new StandInServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not bind", e);
        }
        s.host = "http://127.0.0.1:" + s.http.getAddress().getPort();
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.registerRoutes();
        s.state.seed(s.host);
        s.http.start();
        return s;
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return host + "/";
    }

    /** "http://127.0.0.1:PORT", the form the app's host switch (APP_EXAMINE_CONFIG) stores. */
    public String host() {
        return host;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Runs the server until the process is killed, for manual tries with curl. */
    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start();
        System.out.println("stand-in backend at " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ test accessors

    /** The content a test may read or replace (lists, config, version, agreements). */
    public State state() {
        return state;
    }

    /** The last SMS code sent to the phone, as the user reads it on the phone; null if none. */
    public String smsCodeFor(String phone) {
        synchronized (state) {
            Sms sms = state.sms.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    /** Makes the token expired, so the next call with it answers 20001. */
    public void expireToken(String token) {
        synchronized (state) {
            Session s = state.sessions.get(token);
            if (s != null) s.expired = true;
        }
    }

    /** The most recently issued, still valid token of the phone's user; null if none. */
    public String tokenFor(String phone) {
        synchronized (state) {
            User u = state.users.get(phone);
            String last = null;
            for (Session s : state.sessions.values())
                if (u != null && s.userId.equals(u.userId) && s.valid()) last = s.token;
            return last;
        }
    }

    /** The user registered under the phone (its fields may be set by a test); null if none. */
    public User user(String phone) {
        synchronized (state) {
            return state.users.get(phone);
        }
    }

    /** Registers (or returns) the user of a phone, as a first SMS login would. */
    public User addUser(String phone) {
        synchronized (state) {
            return state.userFor(phone, true);
        }
    }

    /** A ride that could not be charged: an unpaid (arrears) order of the phone's user. Returns its orderNo. */
    public String addUnpaidOrder(String phone, String orderName, int fareFen) {
        synchronized (state) {
            User u = state.userFor(phone, true);
            RideOrder o = new RideOrder();
            o.orderNo = "QR" + System.currentTimeMillis() + (state.orders.size() + 1);
            o.orderName = orderName;
            o.orderStatus = "FAIL";
            o.payArrears = true;
            o.busTime = System.currentTimeMillis();
            o.fareAmount = fareFen;
            o.slot = 1;
            o.userId = u.userId;
            state.orders.add(o);
            return o.orderNo;
        }
    }

    /** Marks an order paid. Only a test calls this; nothing in the server pays by itself. */
    public boolean markPaid(String orderNo) {
        synchronized (state) {
            for (RideOrder o : state.orders)
                if (o.orderNo.equals(orderNo)) {
                    o.orderStatus = "PAID";
                    o.payTime = System.currentTimeMillis();
                    return true;
                }
            return false;
        }
    }

    /** The back office approves a pending logoff application: statistics.logoff becomes "can". */
    public void approveLogoff(String phone) {
        synchronized (state) {
            User u = state.users.get(phone);
            if (u != null && "apply".equals(u.logoff)) u.logoff = "can";
        }
    }

    /** The APP_EXAMINE_CONFIG string that points all three hosts (mc, bus, bus_upload_photo) here. */
    public String examineConfig() {
        JsonArray a = new JsonArray();
        for (String key : new String[]{"mc", "bus", "bus_upload_photo"}) {
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            o.addProperty("appVersion", state.appVersion);
            o.addProperty("host", host);
            a.add(o);
        }
        return a.toString();
    }

    // ------------------------------------------------------------------ state

    /** In-memory content and accounts. Lists are replaceable by tests (assign a new list). */
    public static final class State {
        /** versionName of the running app; APP_EXAMINE_CONFIG entries only count for this version. */
        public volatile String appVersion = "1.0.0";
        public volatile Map<String, String> config = new LinkedHashMap<>();
        public volatile Map<String, Version> versions = new LinkedHashMap<>();
        /** Service groups (level "1") whose child lists hold the services (level "2"). */
        public volatile List<Category> categories = new CopyOnWriteArrayList<>();
        public volatile List<Banner> banners = new CopyOnWriteArrayList<>();
        public volatile List<Notice> notices = new CopyOnWriteArrayList<>();
        /** Agreements by path key: user, secret, recharge, pay/quick, pay/help, bus/card, ccb/notice, coupon/rule... */
        public volatile Map<String, Agreement> agreements = new LinkedHashMap<>();
        /** Wallet channels (banks' Class III wallets); the first is the default one openBankAccount users have. */
        public volatile List<WalletChannel> walletChannels = new CopyOnWriteArrayList<>();

        final Map<String, User> users = new LinkedHashMap<>();
        final Map<String, Session> sessions = new LinkedHashMap<>();
        final Map<String, Sms> sms = new HashMap<>();
        final List<RideOrder> orders = new ArrayList<>();
        /** userId + "|" + cityCode -> chosen service ids for the home screen. */
        final Map<String, List<Long>> homeChoice = new HashMap<>();
        private int nextUser = 10001;

        User userFor(String phone, boolean create) {
            User u = users.get(phone);
            if (u == null && create) {
                u = new User();
                u.userId = String.valueOf(nextUser++);
                u.phone = phone;
                u.userName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
                u.registerTime = now();
                u.role = "user";
                u.logoff = "normal";
                users.put(phone, u);
            }
            return u;
        }

        void seed(String host) {
            String img = host + "/img/";
            config.put("APP_ANDROID_QRCODE_ALIPAY", "1");
            config.put("APP_ANDROID_USER_RECOMMAND_URL", "");
            config.put("APP_ANDROID_USER_WEIXIN_PAY_URL", host + CardRoutes.PAY_PAGE + "?data=");
            config.put("APP_ANDROID_USER_RECOMMAND_STATISTICS", "");
            config.put("AD_BUS_PAGE_SWITCH", "0");
            config.put("AD_HOME_MIDDLE_SWITCH", "1");
            config.put("AD_HOME_NEWS_SWITCH", "0");
            config.put("AD_QR_PAGE_SWITCH", "1");
            config.put("AD_START_SWITCH", "0");
            config.put("APP_ACCOUNT_RECHAGRE_MAX_VALUE", "500");
            config.put("APP_DOT_TYPE", "{\"1\":\"充值网点\",\"2\":\"办卡网点\"}");
            config.put("APP_OTHER_CHANNEL", "[{\"code\":\"cqRail\",\"title\":\"轨道交通乘车码\",\"description\":\"支持轨道交通扫码进出站\"}]");
            config.put("APP_ANDROID_RECOMMEND_ITEM", "");
            config.put("APP_PAY_WEIXIN_REFERER", "");
            config.put("APP_QRCODE_RECOMMAND_PAY_CHANNEL", "none");
            config.put("APP_IOS_QRCODE_WECHAT", "1");
            config.put("APP_OFFICIAL_WEBSITE", host + "/");
            config.put("APP_SERVICE_TEL", "[\"0713-8888888\"]");

            versions.put("android", new Version("1", "1.0.0", "", "NO", "当前已是最新版本", host + "/app.apk"));
            versions.put("ios", new Version("1", "1.0.0", "", "NO", "当前已是最新版本", ""));

            Category trip = Category.group(100, "出行服务", 1);
            trip.child.add(Category.item(1, "实时公交", img + "bus.png", "/BUS/ZenlaNexActivity", 100, 1, true));
            trip.child.add(Category.item(2, "乘车码", img + "qrcode.png", "/QRCODE/QrcodeActivity", 100, 2, true));
            trip.child.add(Category.item(3, "包车服务", img + "charter.png", "/CHARTER/CharterActivity", 100, 3, false));
            Category card = Category.group(200, "公交卡", 2);
            card.child.add(Category.item(4, "公交卡充值", img + "recharge.png", "/IC_CARD/IcCardNfcRechargeActivity", 200, 1, true));
            card.child.add(Category.item(5, "公交卡管理", img + "card.png", "/IC_CARD/IcCardManageActivity", 200, 2, true));
            card.child.add(Category.item(6, "服务网点", img + "outlets.png", "/NETWORK/NetworkListActivity", 200, 3, false));
            Category life = Category.group(300, "生活服务", 3);
            life.child.add(Category.item(7, "失物招领", img + "lost.png", "/HOME/LostFoundListAct", 300, 1, true));
            life.child.add(Category.item(8, "通知公告", img + "notice.png", "/HOME/NoticeListActivity", 300, 2, true));
            life.child.add(Category.item(9, "优惠券", img + "ticket.png", "/TICKET/TicketActivity", 300, 3, false));
            life.child.add(Category.item(10, "意见反馈", img + "advise.png", "/HOME/SuggestionActivity", 300, 4, false));
            categories.addAll(List.of(trip, card, life));

            banners.add(new Banner(1, "乘车码上线", 2, img + "banner1.png", "/QRCODE/QrcodeActivity", 2, "", 1));
            banners.add(new Banner(2, "公交卡充值", 2, img + "banner2.png", "/IC_CARD/IcCardNfcRechargeActivity", 2, "", 2));
            banners.add(new Banner(3, "扫码乘车更便捷", 2, img + "banner3.png", "/QRCODE/QrcodeRecordActivity", 3, "", 1));

            String t = now();
            notices.add(new Notice(1, "关于调整部分公交线路的通知", "自下周一起，部分公交线路的首末班时间将有所调整，请乘客留意站牌信息。", "", t));
            notices.add(new Notice(2, "乘车码使用说明", "登录后在首页点击“乘车码”，上车时将二维码对准扫码机具即可完成乘车。", "", t));
            notices.add(new Notice(3, "本市公交卡年审通知", "老年卡、学生卡请于本月底前到服务网点办理年审。", "421181", t));

            agreements.put("user", new Agreement(1, "用户服务协议", "<p>欢迎使用本应用。请在注册前仔细阅读本协议。</p>"));
            agreements.put("secret", new Agreement(2, "隐私政策", "<p>我们仅在提供服务所必需的范围内收集和使用您的个人信息。</p>"));
            agreements.put("recharge", new Agreement(3, "钱包账户充值协议", "<p>充值金额将存入您的钱包账户，用于支付乘车费用。</p>"));
            agreements.put("pay/quick", new Agreement(4, "快捷支付委托协议", "<p>您授权本平台在乘车后从所选支付方式中扣除车费。</p>"));
            agreements.put("pay/help", new Agreement(5, "扣费规则说明", "<p>乘车后按线路票价扣费，扣费失败的订单将计为欠费。</p>"));
            agreements.put("bus/card", new Agreement(6, "公交卡服务协议", "<p>公交卡充值后请及时写卡，未写卡金额可申请退款。</p>"));
            agreements.put("ccb/notice", new Agreement(7, "开户须知", "<p>开立账户需完成实名认证。</p>"));
            agreements.put("coupon/rule", new Agreement(8, "优惠券使用规则", "<p>优惠券须在有效期内使用，每次乘车限用一张。</p>"));

            walletChannels.add(new WalletChannel(1, "CCB", "建设银行Ⅲ类钱包"));
        }
    }

    public static final class Version {
        public String versionId, versionName, forceVersionId, update, content, targeUrl;

        public Version(String versionId, String versionName, String forceVersionId, String update, String content, String targeUrl) {
            this.versionId = versionId;
            this.versionName = versionName;
            this.forceVersionId = forceVersionId;
            this.update = update;
            this.content = content;
            this.targeUrl = targeUrl;
        }
    }

    /** MainCategoryBean shape. */
    public static final class Category {
        public long id;
        public String name, icon, linkUrl, level, circleColor;
        public int type, sort, edit;
        public long parentId;
        public boolean home;
        public List<Category> child;

        public static Category group(long id, String name, int sort) {
            Category c = new Category();
            c.id = id;
            c.name = name;
            c.level = "1";
            c.type = 1;
            c.sort = sort;
            c.child = new CopyOnWriteArrayList<>();
            return c;
        }

        public static Category item(long id, String name, String icon, String linkUrl, long parentId, int sort, boolean home) {
            Category c = new Category();
            c.id = id;
            c.name = name;
            c.icon = icon;
            c.linkUrl = linkUrl;
            c.level = "2";
            c.type = 2;
            c.parentId = parentId;
            c.sort = sort;
            c.home = home;
            return c;
        }

        Category copy() {
            Category c = new Category();
            c.id = id; c.name = name; c.icon = icon; c.linkUrl = linkUrl; c.level = level; c.circleColor = circleColor;
            c.type = type; c.sort = sort; c.edit = edit; c.parentId = parentId; c.home = home;
            return c;
        }
    }

    /** BannerBean shape; place 2 = home, 3 = QR code page; an empty cityCode shows in every city. */
    public static final class Banner {
        public long id;
        public String title, image, imageUrl, linkUrl, jumpUrl, cityCode;
        public int type, place, sort;

        public Banner(long id, String title, int type, String image, String linkUrl, int place, String cityCode, int sort) {
            this.id = id;
            this.title = title;
            this.type = type;
            this.image = this.imageUrl = image;
            this.linkUrl = this.jumpUrl = linkUrl;
            this.place = place;
            this.cityCode = cityCode;
            this.sort = sort;
        }
    }

    /** MainNoticeCityBean shape; an empty cityCode is shown in every city. */
    public static final class Notice {
        public long id;
        public String title, content, cityCode, createTime, updateTime;

        public Notice(long id, String title, String content, String cityCode, String createTime) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.cityCode = cityCode;
            this.createTime = createTime;
            this.updateTime = createTime;
        }
    }

    /** AgreementInfoBean shape (TicketRuleBean and QrcodeQuestionDetailBean read the same title/content). */
    public static final class Agreement {
        public long id;
        public String title, content, channelId;

        public Agreement(long id, String title, String content) {
            this.id = id;
            this.title = title;
            this.content = content;
        }
    }

    /** WalletChannelInfo shape: a bank channel a Class III wallet can be opened in. */
    public static final class WalletChannel {
        public long id;
        public String issuer, name, activity, activityUrl;
        public boolean needRechargeSms, allowPay = true, allowRecharge = true, allowWithdraw = true, allowUpdateBind = true,
                allowBind = true, allowUnbind = true, needUnbindSms = true, needWithdrawSms = true, needLogoffSms = true,
                needIdCardCollection;

        public WalletChannel(long id, String issuer, String name) {
            this.id = id;
            this.issuer = issuer;
            this.name = name;
        }
    }

    /** WalletOpenedAccountInfo shape: a user's opened wallet; balance in fen. */
    public static final class WalletAccount {
        public String cardNo, openBank, openPhone;
        public long bankChannelId, accountId;
        public Integer balance;
    }

    /** An account. The UserInfo fields go out as they are; the statistics come from these fields and the orders. */
    public static final class User {
        public String userId, userIdOld, userName, realName, certNo, certAuth, phone, email, birth, sex, nation,
                address, signature, area, cardNo, cardNoInternet, cardType, cardAuth, headImg, certFront, certBack,
                registerTime, role;
        /** Statistics inputs a test may set. */
        public transient int balance, bankCardCount;
        public transient boolean openBankAccount, alipayBind, wxpayBind;
        public transient String alipayToken, alipayUserId;
        /** normal / apply / can (as the app reads statistics.logoff). */
        public transient String logoff;
        /** Opened wallets a test may set; while null, an openBankAccount user has one in the default channel. */
        public transient List<WalletAccount> walletAccounts;
    }

    static final class Session {
        String token, userId;
        long startTime, expire;
        boolean expired, revoked;

        boolean valid() {
            return !expired && !revoked && System.currentTimeMillis() < startTime + expire * 1000;
        }
    }

    static final class Sms {
        String code;
        long sentAt;
        boolean used;
    }

    /** QrcodeRecordBean.OrderDataListDTO shape; fareAmount in fen. */
    static final class RideOrder {
        String orderNo, orderName, orderStatus;
        /** Epoch milliseconds, as the app formats it. */
        long busTime;
        int fareAmount, slot;
        boolean payArrears;
        transient String userId;
        /** The ride code's pay method and coupon (fen off the fare); payTime once a test pays it. */
        String payType, payTypeName, couponNo;
        int couponDiscountAmount;
        Long payTime;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    interface Handler {
        Object handle(Req r);
    }

    /** A business error: answered as {code, msg}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A list answer with paging fields in the envelope. */
    static final class Paged {
        final Object data;
        final int page, pageSize, total;

        Paged(Object data, int page, int pageSize, int total) {
            this.data = data;
            this.page = page;
            this.pageSize = pageSize;
            this.total = total;
        }
    }

    /** One request: its body (inside the {"body": ...} wrapper) and its token. */
    final class Req {
        final String path;
        final JsonElement body;
        final String token;
        String msg = "成功";

        Req(String path, JsonElement body, String token) {
            this.path = path;
            this.body = body;
            this.token = token;
        }

        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The first of the keys that is present, as a string; null if none. */
        String str(String... keys) {
            JsonObject o = obj();
            for (String k : keys) {
                JsonElement e = o.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        String need(String label, String... keys) {
            String v = str(keys);
            if (v == null || v.trim().isEmpty()) throw new ApiError(BAD_REQUEST, label + "不能为空");
            return v.trim();
        }

        int num(String key, int dflt) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? dflt : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_REQUEST, "参数格式错误: " + key);
            }
        }

        /** The session of the token, or 20001. */
        Session session() {
            Session s = token == null ? null : state.sessions.get(token);
            if (s == null || s.revoked) throw new ApiError(TOKEN_EXPIRED, "请先登录");
            if (!s.valid()) throw new ApiError(TOKEN_EXPIRED, "登录已过期，请重新登录");
            return s;
        }

        /** The signed-in user, or 20001. */
        User user() {
            Session s = session();
            for (User u : state.users.values()) if (u.userId.equals(s.userId)) return u;
            throw new ApiError(TOKEN_EXPIRED, "账号不存在，请重新登录");
        }

        /** The signed-in user when the token is valid, else null (public routes). */
        User userOrNull() {
            try {
                return user();
            } catch (ApiError e) {
                return null;
            }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, PNG.length);
                ex.getResponseBody().write(PNG);
                return;
            }
            String page = null;
            for (String prefix : pages.keySet())
                if (path.startsWith(prefix) && (page == null || prefix.length() > page.length())) page = prefix;
            if (page != null) {
                pages.get(page).handle(ex);
                return;
            }
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            Handler h = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            if (h == null && path.startsWith(PREFIX + "market/agreement/")) h = this::agreement;
            JsonObject env;
            int status = 200;
            if (h == null) {
                status = 404;
                env = envelope(NOT_FOUND, "接口不存在: " + path, null);
            } else if (!"POST".equals(ex.getRequestMethod())) {
                status = 405;
                env = envelope(405, "仅支持POST: " + path, null);
            } else {
                env = call(h, path, raw, ex.getRequestHeaders().getFirst(TOKEN_HEADER));
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    JsonObject call(Handler h, String path, byte[] raw, String token) {
        JsonElement body = null;
        try {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement root = JsonParser.parseString(text);
                body = root.isJsonObject() && root.getAsJsonObject().has("body") ? root.getAsJsonObject().get("body") : root;
            }
        } catch (RuntimeException e) {
            return envelope(BAD_REQUEST, "请求格式错误", null);
        }
        Req r = new Req(path, body, token);
        try {
            Object result;
            synchronized (state) {
                result = h.handle(r);
            }
            if (result instanceof Paged) {
                Paged p = (Paged) result;
                JsonObject env = envelope(OK, r.msg, p.data);
                env.addProperty("page", p.page);
                env.addProperty("pageSize", p.pageSize);
                env.addProperty("total", p.total);
                env.addProperty("totalPage", p.pageSize == 0 ? 0 : (p.total + p.pageSize - 1) / p.pageSize);
                return env;
            }
            return envelope(OK, r.msg, result);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
            return envelope(BAD_REQUEST, "参数格式错误", null);
        } catch (RuntimeException e) {
            return envelope(500, "服务器内部错误: " + e, null);
        }
    }

    /** Answers with a body of the given type. */
    static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject envelope(int code, String msg, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        if (data != null) env.add("data", gson.toJsonTree(data));
        return env;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ------------------------------------------------------------------ endpoints

    private void registerRoutes() {
        routes.put("market/config/app", r -> {
            Map<String, String> data = new LinkedHashMap<>(state.config);
            data.putIfAbsent("APP_EXAMINE_CONFIG", examineConfig());
            return data;
        });
        routes.put("market/version", r -> {
            String os = r.need("osType", "osType");
            Version v = state.versions.get(os.toLowerCase());
            if (v == null) throw new ApiError(BAD_REQUEST, "不支持的系统类型: " + os);
            return v;
        });
        routes.put("market/menu/home", r -> menus(r, true));
        routes.put("market/menu/all", r -> menus(r, false));
        routes.put("market/menu/update", this::saveMenus);
        routes.put("market/banner", r -> {
            String place = r.str("place");
            String city = r.str("cityCode");
            List<Banner> out = new ArrayList<>();
            for (Banner b : state.banners)
                if ((place == null || place.isEmpty() || String.valueOf(b.place).equals(place.replaceAll("\\.0$", "")))
                        && inCity(b.cityCode, city)) out.add(b);
            out.sort((a, b) -> Integer.compare(a.sort, b.sort));
            return out;
        });
        routes.put("market/notice/city/list", r -> {
            String city = r.str("cityCode");
            List<Notice> out = new ArrayList<>();
            for (Notice n : state.notices) if (inCity(n.cityCode, city)) out.add(n);
            Collections.reverse(out); // newest (last added) first
            return out;
        });
        routes.put("market/notice/detail", r -> {
            long id = Long.parseLong(r.need("公告id", "id").replaceAll("\\.0$", ""));
            for (Notice n : state.notices) if (n.id == id) return n;
            throw new ApiError(NOT_FOUND, "公告不存在");
        });
        routes.put("market/sms/send", this::sendSms);
        routes.put("users/token/access", this::login);
        routes.put("users/info", Req::user);
        routes.put("users/statistics", r -> statistics(r.user()));
        routes.put("users/token/revoke", r -> {
            r.session().revoked = true;
            r.msg = "退出成功";
            return null;
        });
        routes.put("users/info/update", this::updateUser);
        routes.put("users/logoff/apply", r -> {
            User u = r.user();
            if ("apply".equals(u.logoff)) throw new ApiError(BAD_REQUEST, "注销中，请勿重复注销！");
            checkCode(u.phone, r.need("验证码", "code", "smsCode", "mobileCode", "verifyCode"));
            u.logoff = "apply";
            r.msg = "注销申请已提交";
            return null;
        });
        routes.put("users/logoff/cancel", r -> {
            User u = r.user();
            if (!"apply".equals(u.logoff) && !"can".equals(u.logoff)) throw new ApiError(BAD_REQUEST, "当前没有注销申请");
            u.logoff = "normal";
            r.msg = "已取消注销申请";
            return null;
        });
        routes.put("users/cancellation", r -> {
            User u = r.user();
            if ("apply".equals(u.logoff)) throw new ApiError(BAD_REQUEST, "注销申请审核中，请稍后再试");
            if ("normal".equals(u.logoff) && u.openBankAccount) throw new ApiError(BAD_REQUEST, "请先申请注销");
            if (arrears(u) > 0) throw new ApiError(BAD_REQUEST, "存在欠费订单，请先补缴");
            checkCode(u.phone, r.need("验证码", "code", "smsCode", "mobileCode", "verifyCode"));
            state.users.remove(u.phone);
            for (Session s : state.sessions.values()) if (s.userId.equals(u.userId)) s.revoked = true;
            r.msg = "注销成功";
            return null;
        });
        routes.put("users/switch/start", r -> {
            User u = r.user();
            if (u.role == null || !u.role.contains("switch")) throw new ApiError(BAD_REQUEST, "当前账号不支持身份切换");
            String phone = r.need("手机号", "phone");
            if (state.users.get(phone) == null) throw new ApiError(BAD_REQUEST, "该手机号未注册");
            return null;
        });
        routes.put("users/switch/end", r -> {
            r.user();
            return null;
        });
        routes.put("tride/code/list", this::rideOrders);
        routes.put("wallet/channel/list", r -> state.walletChannels);
        routes.put("wallet/manage/opened/list", r -> walletAccounts(r.user()));
        CommonRoutes.register(this);
        Wallet2Routes.register(this);
        QrcodeRoutes.register(this);
        WalletRoutes.register(this);
        HomeRoutes.register(this);
        BusRoutes.register(this);
        CardRoutes.register(this);
        TicketRoutes.register(this);
        CharterRoutes.register(this);
    }

    private static boolean inCity(String itemCity, String askedCity) {
        return itemCity == null || itemCity.isEmpty() || itemCity.equals(askedCity);
    }

    /** The city of a menu request; the home tab asks with none, which means the app's own city (421181). */
    private static String menuCity(Req r) {
        String city = r.str("cityCode");
        return city == null || city.isEmpty() ? "421181" : city;
    }

    /** Home menu: row 0 holds the user's (or the default) home services, then every group. */
    private List<Category> menus(Req r, boolean withHomeRow) {
        User u = r.userOrNull();
        String city = menuCity(r);
        List<Long> chosen = u == null ? null : state.homeChoice.get(u.userId + "|" + city);
        List<Category> leaves = new ArrayList<>();
        List<Category> out = new ArrayList<>();
        Category mine = Category.group(0, "首页应用", 0);
        if (withHomeRow) out.add(mine);
        for (Category g : state.categories) {
            Category cg = g.copy();
            cg.child = new ArrayList<>();
            if (g.child != null)
                for (Category c : g.child) {
                    Category cc = c.copy();
                    cc.home = chosen == null ? c.home : chosen.contains(c.id);
                    cg.child.add(cc);
                    leaves.add(cc);
                }
            out.add(cg);
        }
        if (chosen != null) {
            for (Long id : chosen) for (Category c : leaves) if (c.id == id) mine.child.add(c);
        } else {
            for (Category c : leaves) if (c.home) mine.child.add(c);
        }
        return out;
    }

    private Object saveMenus(Req r) {
        User u = r.user();
        String city = menuCity(r);
        String ids = r.need("菜单", "categorys");
        List<Long> known = new ArrayList<>();
        for (Category g : state.categories) if (g.child != null) for (Category c : g.child) known.add(c.id);
        List<Long> chosen = new ArrayList<>();
        for (String part : ids.split(",")) {
            long id;
            try {
                id = Long.parseLong(part.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_REQUEST, "菜单id格式错误: " + part);
            }
            if (!known.contains(id)) throw new ApiError(BAD_REQUEST, "菜单不存在: " + id);
            if (!chosen.contains(id)) chosen.add(id);
        }
        state.homeChoice.put(u.userId + "|" + city, chosen);
        r.msg = "保存成功";
        return null;
    }

    private Object sendSms(Req r) {
        String phone = r.str("phone", "mobile", "account");
        if ((phone == null || phone.isEmpty()) && r.token != null) phone = r.user().phone;
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "请输入正确的手机号");
        Sms sms = new Sms();
        sms.code = String.format("%06d", random.nextInt(1_000_000));
        sms.sentAt = System.currentTimeMillis();
        state.sms.put(phone, sms);
        r.msg = "验证码已发送";
        return null;
    }

    /** Accepts the last code sent to the phone within its lifetime, once. */
    private void checkCode(String phone, String code) {
        Sms sms = state.sms.get(phone);
        if (sms == null || sms.used || System.currentTimeMillis() - sms.sentAt > SMS_TTL_MS)
            throw new ApiError(BAD_REQUEST, "验证码已失效，请重新获取");
        if (!sms.code.equals(code)) throw new ApiError(BAD_REQUEST, "验证码错误");
        sms.used = true;
    }

    private Object login(Req r) {
        String phone = r.need("手机号", "phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "请输入正确的手机号");
        if ("pwd".equals(r.str("loginType"))) throw new ApiError(BAD_REQUEST, "该账号未设置密码，请使用验证码登录");
        checkCode(phone, r.need("验证码", "smsCode"));
        User u = state.userFor(phone, true);
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.userId = u.userId;
        s.startTime = System.currentTimeMillis();
        s.expire = TOKEN_TTL_S;
        state.sessions.put(s.token, s);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("userId", u.userId);
        t.put("token", s.token);
        t.put("tokenName", TOKEN_HEADER);
        t.put("startTime", s.startTime);
        t.put("expire", s.expire);
        r.msg = "登录成功";
        return t;
    }

    private Object updateUser(Req r) {
        User u = r.user();
        String v;
        if ((v = r.str("nickname", "nickName", "userName")) != null) u.userName = v;
        if ((v = r.str("headImg")) != null) u.headImg = v;
        if ((v = r.str("realName")) != null && !v.contains("*")) u.realName = v; // the profile sends it masked, as shown: kept
        if ((v = r.str("signature")) != null) u.signature = v;
        if ((v = r.str("area")) != null) u.area = v;
        if ((v = r.str("sex")) != null) u.sex = v;
        if ((v = r.str("birth")) != null) u.birth = v;
        if ((v = r.str("email")) != null) u.email = v;
        if ((v = r.str("address")) != null) u.address = v;
        r.msg = "修改成功";
        return null;
    }

    private int arrears(User u) {
        int n = 0;
        for (RideOrder o : state.orders) if (o.userId.equals(u.userId) && "FAIL".equals(o.orderStatus)) n++;
        return n;
    }

    private Map<String, Object> statistics(User u) {
        boolean idCard = u.certNo != null && !u.certNo.isEmpty();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankCardCount", u.bankCardCount);
        m.put("unpaidOrderCount", arrears(u));
        m.put("openBankAccount", u.openBankAccount);
        m.put("balance", u.balance);
        m.put("authorized", idCard && u.realName != null && !u.realName.isEmpty());
        m.put("alipayBind", u.alipayBind);
        m.put("wxpayBind", u.wxpayBind);
        m.put("idCard", idCard);
        m.put("alipayToken", u.alipayToken);
        m.put("alipayUserId", u.alipayUserId);
        m.put("logoff", u.logoff);
        return m;
    }

    /** The user's opened wallets: the test-set list, else one in the default channel holding the user's balance when openBankAccount. */
    List<WalletAccount> walletAccounts(User u) {
        if (u.walletAccounts != null) return u.walletAccounts;
        List<WalletAccount> out = new ArrayList<>();
        if (u.openBankAccount && !state.walletChannels.isEmpty()) {
            WalletChannel c = state.walletChannels.get(0);
            WalletAccount a = new WalletAccount();
            a.accountId = Long.parseLong(u.userId);
            a.bankChannelId = c.id;
            a.openBank = c.issuer;
            a.cardNo = "6217********" + u.phone.substring(Math.max(0, u.phone.length() - 4));
            a.openPhone = u.phone;
            a.balance = u.balance;
            out.add(a);
        }
        return out;
    }

    /** Ride orders of the user, newest first, filtered by arrears, status and date; page is 0-based, 10 a page. */
    private Object rideOrders(Req r) {
        User u = r.user();
        String status = r.str("orderStatus");
        String date = r.str("orderDate");
        boolean arrearsOnly = "true".equals(r.str("payArrears"));
        int page = r.num("page", 0), size = 10;
        List<RideOrder> match = new ArrayList<>();
        int total = 0;
        for (int i = state.orders.size() - 1; i >= 0; i--) {
            RideOrder o = state.orders.get(i);
            if (!o.userId.equals(u.userId)) continue;
            if (status != null && !status.isEmpty() && !status.equalsIgnoreCase(o.orderStatus)) continue;
            if (arrearsOnly && !o.payArrears) continue;
            if (date != null && !date.isEmpty() && !LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(o.busTime), java.time.ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).startsWith(date.replaceAll("\\D", ""))) continue;
            match.add(o);
            total += o.fareAmount;
        }
        int from = Math.min(match.size(), page * size), to = Math.min(match.size(), from + size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderDataList", new ArrayList<>(match.subList(from, to)));
        data.put("totalAmount", total);
        return new Paged(data, page, size, match.size());
    }

    /** market/agreement/{key}: detail by id, channel list by channelId, cateIds by a list of ids, else by path key. */
    private Object agreement(Req r) {
        String key = r.path.substring((PREFIX + "market/agreement/").length());
        switch (key) {
            case "detail": {
                long id = Long.parseLong(r.need("协议id", "id").replaceAll("\\.0$", ""));
                for (Agreement a : state.agreements.values()) if (a.id == id) return a;
                throw new ApiError(NOT_FOUND, "协议不存在");
            }
            case "channel": {
                String channel = r.str("channelId");
                List<Agreement> out = new ArrayList<>();
                for (Agreement a : state.agreements.values())
                    if (a.channelId != null && a.channelId.equals(channel)) out.add(a);
                return out;
            }
            case "cateIds": {
                List<Agreement> out = new ArrayList<>();
                if (r.body != null && r.body.isJsonArray())
                    for (JsonElement e : r.body.getAsJsonArray())
                        for (Agreement a : state.agreements.values()) if (a.id == e.getAsLong()) out.add(a);
                return out;
            }
            default: {
                Agreement a = state.agreements.get(key);
                if (a == null) throw new ApiError(NOT_FOUND, "协议不存在: " + key);
                return a;
            }
        }
    }
}
