/*
 * STAND-IN, part of the stand-in backend (see StandInServer): the ride-code endpoints. It issues
 * ride codes from the user's pay method, records rides when a test "scans" a code at the bus
 * reader (a device), and answers ride details, FAQ, the user's pay methods, other platforms' codes
 * and their pay contracts. Fares stay unpaid ("ING"), or become arrears ("FAIL") when the account
 * has no pay method; only a test's own call (StandInServer.markPaid) pays one. Ride coupons are the
 * bus coupons of TicketRoutes. Bank cards and the WeChat/Alipay wallet answers are registered only
 * where no other route file serves them.
 */
package standin;

import com.google.gson.JsonElement;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.StandInServer.RideOrder;
import standin.StandInServer.User;

public final class QrcodeRoutes {
    static final int CODE_TTL_S = 60;
    private static final Map<StandInServer, QrcodeRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());
    private final StandInServer s;
    private final SecureRandom random = new SecureRandom();

    /** An issued ride code: whose, paid how, with which coupon, until when. */
    static final class Code {
        String userId, payType, couponNo;
        long expiresAt;
        boolean used;
    }

    /** A FAQ entry (QrcodeQuestionDetailBean shape) of category no. */
    public static final class Question {
        public String title, content;
        transient String no;

        Question(String no, String title, String content) {
            this.no = no;
            this.title = title;
            this.content = content;
        }
    }

    /** A pay channel of another platform's code (OtherCodeChannelBean shape); contractStatus "1" = signed; priority "0" is deducted first. */
    public static final class Channel {
        public String channelCode, channelName, contractStatus = "0", priority, signTime, expirationTime, contractNo;
    }

    final Map<String, Code> codes = new HashMap<>();
    /** userId -> {payType, payTypeId} chosen by the user. */
    final Map<String, String[]> defaults = new HashMap<>();
    /** FAQ categories: no -> name. */
    public final Map<String, String> questionTypes = new LinkedHashMap<>();
    public final List<Question> questions = new ArrayList<>();
    /** Platforms whose codes the app shows (code -> name). */
    public final Map<String, String> platforms = new LinkedHashMap<>();
    /** userId|platform -> platform user id, once the user agreed. */
    final Map<String, String> platformUsers = new HashMap<>();
    /** userId|platform -> the user's channels on that platform. */
    final Map<String, List<Channel>> channels = new HashMap<>();
    final Map<String, String> alipayTokens = new HashMap<>();

    private QrcodeRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        QrcodeRoutes q = new QrcodeRoutes(s);
        ALL.put(s, q);
        q.seed();
        s.routes.put("tride/code/qrcode/get", q::qrcode);
        s.routes.put("tride/code/detail", q::detail);
        s.routes.put("market/question/list", r -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map.Entry<String, String> e : q.questionTypes.entrySet()) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("name", e.getValue());
                m.put("no", e.getKey());
                out.add(m);
            }
            return out;
        });
        s.routes.put("market/agreement/cateIds", q::questionsOf); // the FAQ of the categories asked for
        s.routes.put("tride/code/platform/get", r -> {
            String id = q.platformUsers.get(r.user().userId + "|" + q.platform(r));
            if (id == null) throw new ApiError(StandInServer.BAD_REQUEST, "尚未开通该乘车码");
            return Collections.singletonMap("platformUserId", id);
        });
        s.routes.put("tride/code/platform/register", r -> {
            String key = r.user().userId + "|" + q.platform(r);
            q.platformUsers.putIfAbsent(key, "P" + r.user().userId + String.format("%04d", q.random.nextInt(10000)));
            return Collections.singletonMap("platformUserId", q.platformUsers.get(key));
        });
        s.routes.put("tride/code/platform/pay/channels", r -> q.channelsOf(r.user(), q.platform(r)));
        s.routes.put("tride/code/platform/pay/contract/pre", q::preContract);
        s.routes.put("tride/code/platform/pay/contract/terminate", q::terminate);
        s.routes.put("tride/code/platform/pay/contract/sequence", q::sequence);
        s.routes.putIfAbsent("wallet/bankcard/list", r -> cards(r.user()));
        s.routes.putIfAbsent("wallet/bankcard/default/get", r -> q.defaultPay(r.user()));
        s.routes.putIfAbsent("wallet/bankcard/default", q::setDefault);
        s.routes.putIfAbsent("wallet/wxpay/queryWx", r -> Collections.singletonMap("userState",
                s.state.orders.stream().anyMatch(o -> o.userId.equals(r.user().userId) && "FAIL".equals(o.orderStatus)
                        && "wxpay".equals(o.payType)) ? "OVERDUE" : "NORMAL"));
        s.routes.putIfAbsent("wallet/wxpay/navigator", r -> {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("appid", "gh_ridepay");
            m.put("url", "pages/arrears/index?userId=" + r.user().userId);
            return m;
        });
        s.routes.putIfAbsent("wallet/alipay/token/access", r -> {
            User u = r.user();
            return q.alipayTokens.computeIfAbsent(u.userId, k -> Long.toHexString(q.random.nextLong()));
        });
    }

    /** The ride-code state of a running server, for tests. */
    public static QrcodeRoutes of(StandInServer s) {
        return ALL.get(s);
    }

    void seed() {
        questionTypes.put("1", "使用问题");
        questionTypes.put("2", "扣费问题");
        questions.add(new Question("1", "如何使用乘车码？", "<p>登录后打开乘车码页面，上车时将二维码对准扫码机具即可。</p>"));
        questions.add(new Question("1", "乘车码多久刷新一次？", "<p>乘车码每60秒自动刷新，也可点击刷新。</p>"));
        questions.add(new Question("2", "乘车后何时扣费？", "<p>乘车后按线路票价从默认支付方式扣费，扣费失败计为欠费。</p>"));
        platforms.put("cqRail", "轨道交通");
    }

    String platform(Req r) {
        String p = r.need("平台", "platform");
        if (!platforms.containsKey(p)) throw new ApiError(StandInServer.BAD_REQUEST, "不支持的平台: " + p);
        return p;
    }

    // ------------------------------------------------------------------ test calls

    /** A ride coupon (a bus coupon of TicketRoutes) bound to the user of phone; returns its serial number. */
    public String addCoupon(String phone, String name, int discountsType, int faceValue) {
        synchronized (s.state) {
            TicketRoutes t = TicketRoutes.of(s);
            TicketRoutes.Coupon c = t.add("RC" + (t.coupons.size() + 1) + String.format("%06d", random.nextInt(1_000_000)), 1, name,
                    discountsType, faceValue, System.currentTimeMillis() + 30L * 24 * 3600 * 1000, s.host() + "/img/");
            c.owner = s.state.userFor(phone, true).userId;
            c.status = 1;
            return c.serialNumber;
        }
    }

    /**
     * The bus reader scans a ride code: a valid, unused code records a ride of the fare (fen) less
     * its coupon. It waits for its deduction ("ING"); on an account that has no pay method left it
     * becomes arrears ("FAIL"). Returns the order number.
     */
    public String scan(String qrcodeData, String lineName, int fareFen) {
        synchronized (s.state) {
            Code c = codes.get(qrcodeData);
            if (c == null) throw new IllegalArgumentException("无效乘车码");
            if (c.used) throw new IllegalArgumentException("乘车码已使用");
            if (System.currentTimeMillis() > c.expiresAt) throw new IllegalArgumentException("乘车码已过期");
            c.used = true;
            User u = null;
            for (User x : s.state.users.values()) if (x.userId.equals(c.userId)) u = x;
            if (u == null) throw new IllegalArgumentException("账号不存在");
            RideOrder o = new RideOrder();
            o.orderNo = "QR" + System.currentTimeMillis() + (s.state.orders.size() + 1);
            o.orderName = lineName;
            o.busTime = System.currentTimeMillis();
            o.fareAmount = fareFen;
            o.slot = 1;
            o.userId = u.userId;
            o.payType = c.payType;
            o.payTypeName = payTypeName(c.payType);
            for (TicketRoutes.Coupon k : TicketRoutes.of(s).coupons.values())
                if (k.serialNumber.equals(c.couponNo) && u.userId.equals(k.owner) && k.status == 1) {
                    o.couponNo = k.serialNumber;
                    o.couponDiscountAmount = Math.min(fareFen, k.discountsType == 1 ? k.faceValue : fareFen - fareFen * k.faceValue / 100);
                    k.status = 2;
                }
            boolean payable = hasPayMethod(u);
            o.orderStatus = payable ? "ING" : "FAIL";
            o.payArrears = !payable;
            s.state.orders.add(o);
            return o.orderNo;
        }
    }

    /** The pay channels of the user of phone on the platform, as the server holds them. */
    public List<Channel> channels(String phone, String platform) {
        synchronized (s.state) {
            return channelsOf(s.state.userFor(phone, false), platform);
        }
    }

    /** Alipay or WeChat reports the user signed the contract asked for by pay/contract/pre. */
    public void contractSigned(String phone, String platform, String channelCode) {
        synchronized (s.state) {
            for (Channel c : channelsOf(s.state.userFor(phone, false), platform))
                if (c.channelCode.equals(channelCode) && c.contractNo != null) {
                    c.contractStatus = "1";
                    c.signTime = StandInServer.now().replaceAll("\\D", "");
                    c.expirationTime = (Integer.parseInt(c.signTime.substring(0, 4)) + 5) + c.signTime.substring(4);
                }
        }
    }

    // ------------------------------------------------------------------ ride code

    static boolean hasPayMethod(User u) {
        return u.openBankAccount || u.bankCardCount > 0 || u.alipayBind || u.wxpayBind;
    }

    static String payTypeName(String payType) {
        if ("account".equals(payType)) return "钱包账户";
        if ("card".equals(payType)) return "银行卡";
        if ("alipay".equals(payType)) return "支付宝";
        if ("wxpay".equals(payType)) return "微信支付";
        return "";
    }

    /** bizStatus 0 = a code; 4 = logoff pending, 3 = arrears, 1 = no pay account, 2 = an empty wallet and no bound card. */
    private Object qrcode(Req r) {
        User u = r.user();
        Map<String, Object> out = new LinkedHashMap<>();
        int unpaid = 0;
        for (RideOrder o : s.state.orders) if (o.userId.equals(u.userId) && "FAIL".equals(o.orderStatus)) unpaid++;
        String[] pay = payOf(r, u);
        String platformUser = platformUsers.get(u.userId + "|" + r.str("platform"));
        if (platformUser != null) return platformCode(u, r.str("platform"), platformUser);
        if ("apply".equals(u.logoff) || "can".equals(u.logoff)) {
            out.put("bizStatus", 4);
            out.put("bizMsg", "账户注销申请中，乘车码暂停使用");
        } else if (unpaid > 0) {
            out.put("bizStatus", 3);
            out.put("bizMsg", "您有" + unpaid + "笔乘车欠费，请先补缴");
        } else if (!hasPayMethod(u)) {
            out.put("bizStatus", 1);
            out.put("bizMsg", "您还未开通乘车码支付账户");
        } else if ("account".equals(pay[0]) && u.balance <= 0 && u.bankCardCount == 0) {
            out.put("bizStatus", 2);
            out.put("bizMsg", "钱包余额不足，请先绑定银行卡");
        } else {
            String platform = r.str("platform");
            String couponNo = r.str("couponNo");
            Code c = new Code();
            c.userId = u.userId;
            c.payType = pay[0];
            c.expiresAt = System.currentTimeMillis() + CODE_TTL_S * 1000L;
            for (TicketRoutes.Coupon k : TicketRoutes.of(s).coupons.values())
                if (k.serialNumber.equals(couponNo) && u.userId.equals(k.owner) && k.status == 1) c.couponNo = couponNo;
            String data = String.format("MC%s%d%012x", u.userId, System.currentTimeMillis() / 1000, random.nextLong() & 0xffffffffffffL);
            if ("etcp".equals(platform)) data = String.format("%x", new java.math.BigInteger(1, data.getBytes()));
            codes.put(data, c);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("qrcodeData", data);
            info.put("expiresIn", CODE_TTL_S);
            info.put("createTime", StandInServer.now());
            info.put("qrcodeMode", "etcp".equals(platform) ? "etcp" : "mc");
            info.put("tripNo", "T" + data.hashCode());
            out.put("bizStatus", 0);
            out.put("bizMsg", "成功");
            out.put("qrcodeInfo", info);
        }
        return out;
    }

    /** Another platform's code: charged to the user's signed channel of the highest priority (the lowest number). */
    private Object platformCode(User u, String platform, String platformUser) {
        Channel first = null;
        for (Channel c : channelsOf(u, platform))
            if ("1".equals(c.contractStatus) && (first == null || Integer.parseInt(c.priority) < Integer.parseInt(first.priority))) first = c;
        Map<String, Object> out = new LinkedHashMap<>();
        if (first == null) {
            out.put("bizStatus", 1);
            out.put("bizMsg", "您尚无可用支付方式，请添加支付方式");
            return out;
        }
        Code c = new Code();
        c.userId = u.userId;
        c.payType = first.channelCode;
        c.expiresAt = System.currentTimeMillis() + CODE_TTL_S * 1000L;
        String data = String.format("%s%s%d%012x", platform, platformUser, System.currentTimeMillis() / 1000, random.nextLong() & 0xffffffffffffL);
        codes.put(data, c);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("qrcodeData", data);
        info.put("expiresIn", CODE_TTL_S);
        info.put("createTime", StandInServer.now());
        info.put("qrcodeMode", platform);
        out.put("bizStatus", 0);
        out.put("bizMsg", "成功");
        out.put("qrcodeInfo", info);
        return out;
    }

    /** The deduction the app is shown (whichever route file answers default/get) while the user has it, else defaultOf. */
    @SuppressWarnings("rawtypes")
    String[] payOf(Req r, User u) {
        StandInServer.Handler h = s.routes.get("wallet/bankcard/default/get");
        Object d = h == null ? null : h.handle(r);
        if (d instanceof Map && ((Map) d).get("payType") != null && has(u, String.valueOf(((Map) d).get("payType"))))
            return new String[]{String.valueOf(((Map) d).get("payType")), String.valueOf(((Map) d).get("payTypeId"))};
        return defaultOf(u);
    }

    /** The pay method a code is charged to: the chosen one while the user still has it, else the first the user has; null when none. */
    String[] defaultOf(User u) {
        String[] d = defaults.get(u.userId);
        if (d != null && has(u, d[0])) return d;
        if (u.openBankAccount) return new String[]{"account", u.userId};
        if (u.bankCardCount > 0) return new String[]{"card", "1"};
        if (u.alipayBind) return new String[]{"alipay", "0"};
        if (u.wxpayBind) return new String[]{"wxpay", "0"};
        return null;
    }

    static boolean has(User u, String payType) {
        switch (payType) {
            case "account": return u.openBankAccount;
            case "card": return u.bankCardCount > 0;
            case "alipay": return u.alipayBind;
            case "wxpay": return u.wxpayBind;
            default: return false;
        }
    }

    private Object defaultPay(User u) {
        String[] d = defaultOf(u);
        Map<String, Object> m = new LinkedHashMap<>();
        if (d == null) return m;
        m.put("payType", d[0]);
        m.put("payTypeId", Long.parseLong(d[1]));
        m.put("bankName", "card".equals(d[0]) ? cards(u).get(Integer.parseInt(d[1]) - 1).get("bankName") : payTypeName(d[0]));
        return m;
    }

    private Object setDefault(Req r) {
        User u = r.user();
        String type = r.need("支付方式", "payType");
        String id = r.str("payTypeId");
        if (!has(u, type)) throw new ApiError(StandInServer.BAD_REQUEST, "未开通该支付方式");
        if ("card".equals(type)) {
            int n = (int) Double.parseDouble(id == null ? "0" : id);
            if (n < 1 || n > u.bankCardCount) throw new ApiError(StandInServer.BAD_REQUEST, "银行卡不存在");
            id = String.valueOf(n);
        }
        defaults.put(u.userId, new String[]{type, id == null ? "0" : id});
        return true;
    }

    /** The user's bankCardCount bound cards (BankCardBean shape), ids from 1. */
    static List<Map<String, Object>> cards(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 1; i <= u.bankCardCount; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cardId", i);
            m.put("bank", "CCB");
            m.put("bankName", "建设银行");
            m.put("cardNo", "6217 **** **** " + String.format("%04d", 1000 + i));
            m.put("bindType", 1);
            out.add(m);
        }
        return out;
    }

    private Object detail(Req r) {
        User u = r.user();
        String no = r.need("订单号", "orderNo");
        for (RideOrder o : s.state.orders)
            if (o.orderNo.equals(no) && o.userId.equals(u.userId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("orderNo", o.orderNo);
                m.put("slot", o.slot);
                m.put("orderName", o.orderName);
                m.put("busTime", o.busTime);
                m.put("orderStatus", o.orderStatus);
                m.put("payArrears", o.payArrears);
                m.put("payType", o.payType);
                m.put("payTypeName", o.payTypeName);
                m.put("fareAmount", o.fareAmount);
                m.put("couponDiscountAmount", o.couponDiscountAmount);
                m.put("paidAmount", o.fareAmount - o.couponDiscountAmount);
                m.put("payTime", o.payTime);
                m.put("orderDesc", "FAIL".equals(o.orderStatus) ? "扣费失败，请补缴" : "");
                return m;
            }
        throw new ApiError(StandInServer.NOT_FOUND, "订单不存在");
    }

    // ------------------------------------------------------------------ FAQ

    private Object questionsOf(Req r) {
        List<Object> out = new ArrayList<>();
        if (r.body != null && r.body.isJsonArray())
            for (JsonElement e : r.body.getAsJsonArray()) {
                String no = String.valueOf(e.getAsLong());
                for (Question q : questions) if (q.no.equals(no)) out.add(q);
            }
        return out;
    }

    // ------------------------------------------------------------------ other platforms' pay contracts

    List<Channel> channelsOf(User u, String platform) {
        return channels.computeIfAbsent(u.userId + "|" + platform, k -> {
            List<Channel> l = new ArrayList<>();
            String[][] seed = {{"02", "支付宝"}, {"03", "微信支付"}};
            for (int i = 0; i < seed.length; i++) {
                Channel c = new Channel();
                c.channelCode = seed[i][0];
                c.channelName = seed[i][1];
                c.priority = String.valueOf(i);
                l.add(c);
            }
            return l;
        });
    }

    Channel channel(Req r) {
        String code = r.need("渠道", "channelCode");
        for (Channel c : channelsOf(r.user(), platform(r))) if (c.channelCode.equals(code)) return c;
        throw new ApiError(StandInServer.BAD_REQUEST, "不支持的支付渠道: " + code);
    }

    /**
     * A sign request: the page that signs the new contract number, an Alipay link ("02") or a
     * WeChat mini program path ("03"); the signing app's answer is contractSigned.
     */
    private Object preContract(Req r) {
        Channel c = channel(r);
        if ("1".equals(c.contractStatus)) throw new ApiError(StandInServer.BAD_REQUEST, "已签约");
        c.contractNo = "CT" + System.currentTimeMillis() + random.nextInt(1000);
        return ("02".equals(c.channelCode) ? "alipays://platformapi/startapp?appId=ridepay&contractNo=" : "pages/contract/sign?contractNo=") + c.contractNo;
    }

    private Object terminate(Req r) {
        Channel c = channel(r);
        String no = r.need("协议号", "contractNo");
        if (!"1".equals(c.contractStatus) || !no.equals(c.contractNo)) throw new ApiError(StandInServer.BAD_REQUEST, "签约协议不存在");
        c.contractStatus = "0";
        c.contractNo = null;
        c.signTime = c.expirationTime = null;
        r.msg = "解约成功";
        return true;
    }

    /** channelCode holds the list of {sort, channelCode}: the signed channels' deduction order. */
    private Object sequence(Req r) {
        List<Channel> list = channelsOf(r.user(), platform(r));
        JsonElement e = r.obj().get("channelCode");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) throw new ApiError(StandInServer.BAD_REQUEST, "排序不能为空");
        for (JsonElement x : e.getAsJsonArray()) {
            String code = x.getAsJsonObject().get("channelCode").getAsString();
            int sort = x.getAsJsonObject().get("sort").getAsInt();
            boolean found = false;
            for (Channel c : list) if (c.channelCode.equals(code)) {
                c.priority = String.valueOf(sort);
                found = true;
            }
            if (!found) throw new ApiError(StandInServer.BAD_REQUEST, "不支持的支付渠道: " + code);
        }
        list.sort((a, b) -> Integer.compare(Integer.parseInt(a.priority), Integer.parseInt(b.priority)));
        r.msg = "保存成功";
        return true;
    }
}
