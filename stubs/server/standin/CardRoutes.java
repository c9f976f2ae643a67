/*
 * Keeps an in-memory card system for each server (cities, cards, bound cards, recharge orders) and
 * answers the app's card, binding, trade, order and refund routes from that state, plus two raw
 * pages: a card gateway and a recharge pay page. register builds the instance, seeds two cities
 * and three cards, and maps each route to an instance method; the gateway and pay page handlers
 * and the test calls lock s.state while they read or change it. An order moves from unpaid to
 * write only through markPaid, then to written through write or the gateway's Credit steps, or to
 * refund through the refund route. The gateway keeps no session: each answer's msgBody names the
 * next step (for Credit, also the balance read before crediting), and the caller sends it back as
 * data. The pay page remembers the order made for each data value in pageOrders, so a reload shows
 * that order instead of creating another.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the IC bus card backend (test scope): cities, cards with their holders, balances and
 * trades, the users' bound cards, recharge orders and their refunds, and the recharge pay page
 * (the web mall the app opens in WebBridgeActivity). Every answer is computed from this state and
 * the request. Payment is billing: an order stays unpaid until a test calls {@link #markPaid}; the
 * pay page then links to the app's success address (http://nfc_pay_success/?...), as the real
 * page does after paying.
 */
public final class CardRoutes {
    /** Card status as the app reads it: 2 normal, 3 reported lost. */
    public static final int NORMAL = 2, LOST = 3;
    /** Answer code the trade query gives for an unknown or unusable card (the app shows its dialog). */
    public static final int INVALID_CARD = 50008;
    /** Highest balance a card may hold, in fen. */
    public static final int MAX_BALANCE = 100000;
    static final String PAY_PAGE = "/card/pay", GATEWAY = "/card/gateway";
    /** The card's commands as the gateway sends them: read card number, city, balance; credit (+ 4-byte fen). */
    public static final String READ_NO = "00B0950008", READ_CITY = "00B0960004", READ_BALANCE = "805C000204", CREDIT = "8052000004";
    private static final Map<StandInServer, CardRoutes> BY_SERVER = new WeakHashMap<>();

    /** A card as the card system holds it; balance in fen. */
    public static final class Card {
        public String cardNo, cityCode, cardType = "01", cardTypeName = "普通卡", disCount = "100", holder, idCard, lossTime;
        public int balance, status = NORMAL;
        public final List<Trade> trades = new ArrayList<>();

        /** Adds a trade of the given days ago (amount in fen, negative for a ride). */
        public Card trade(String type, int amount, int daysAgo) {
            Trade t = new Trade();
            t.tradeType = type;
            t.tradeAmount = amount;
            t.tradeTime = LocalDateTime.now().minusDays(daysAgo).format(StandInServer.TIME);
            trades.add(t);
            return this;
        }
    }

    /** One use or load of a card; amount in fen, time yyyy-MM-dd HH:mm:ss. */
    public static final class Trade {
        public String tradeType, tradeTime;
        public int tradeAmount;
    }

    /** A recharge order; amount in fen. status: unpaid, then write (paid, to be written), written, refund, refunded. */
    public static final class Order {
        public String id, payId, userId, cardNo, cityCode, status = "unpaid", payTransaction, source = "online", payType = "weixin";
        public int amount, slot;
        public long createTime, payTime, refundTime, refundedTime;
    }

    final StandInServer s;
    public final Map<String, String> cities = new LinkedHashMap<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();
    /** userId -> bound card numbers. */
    public final Map<String, List<String>> bindings = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    /** Pay page request (its data) -> order it created, so a reload shows the same order. */
    final Map<String, Order> pageOrders = new HashMap<>();
    private int nextOrder = 1;

    private CardRoutes(StandInServer s) {
        this.s = s;
    }

    /** The card state of a server (for tests). */
    public static CardRoutes of(StandInServer s) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(s);
        }
    }

    static void register(StandInServer s) {
        CardRoutes c = new CardRoutes(s);
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, c);
        }
        c.seed();
        Map<String, StandInServer.Handler> r = s.routes;
        String p = "iccard/ordinary/";
        r.put(p + "city/list", q -> {
            List<Map<String, String>> out = new ArrayList<>();
            c.cities.forEach((code, name) -> out.add(Map.of("cityCode", code, "cityName", name)));
            return out;
        });
        r.put(p + "info", q -> c.info(c.card(q.need("卡号", "cardCode"), q.str("cityCode"))));
        r.put(p + "list", c::cardsOf);
        r.put(p + "loss", c::loss);
        r.put(p + "bind", c::bind);
        r.put(p + "unbind", c::unbind);
        r.put(p + "bind/list", c::bindList);
        r.put(p + "trade/list", c::trades);
        r.put(p + "order/create", c::create);
        r.put(p + "order/recharge", c::recharge);
        r.put(p + "order/recharge/check", c::pending);
        r.put(p + "order/recharge/result/check", c::resultCheck);
        r.put(p + "order/info", q -> c.detail(c.order(q.need("订单号", "orderId"), q.userOrNull())));
        r.put(p + "order/list", c::list);
        r.put(p + "order/refund", c::refund);
        s.pages.put(GATEWAY, ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject out;
            synchronized (s.state) {
                out = c.gateway(JsonParser.parseString(body).getAsJsonObject());
            }
            answer(ex, 200, "application/json", out.toString());
        });
        s.pages.put(PAY_PAGE, ex -> {
            String html;
            int code = 200;
            synchronized (s.state) {
                try {
                    html = c.payPage(ex.getRequestURI().getRawQuery());
                } catch (StandInServer.ApiError e) {
                    code = 400;
                    html = "<html><body><p>" + e.getMessage() + "</p></body></html>";
                }
            }
            answer(ex, code, "text/html", html);
        });
    }

    static void answer(com.sun.net.httpserver.HttpExchange ex, int code, String type, String body) throws java.io.IOException {
        StandInServer.send(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        ex.close();
    }

    private void seed() {
        cities.put("1301", "马城");
        cities.put("1302", "东城");
        addCard("13010001", "1301", "张三", "110101199001011234", 2350).trade("消费", -200, 1);
        addCard("13010002", "1301", "张三", "110101199001011234", 800);
        addCard("13020003", "1302", "李四", "110101198505055678", 0).disCount = "85";
    }

    // ------------------------------------------------------------------ test calls

    /** A card of the card system (not bound to anyone). */
    public Card addCard(String cardNo, String cityCode, String holder, String idCard, int balance) {
        synchronized (s.state) {
            Card k = new Card();
            k.cardNo = cardNo;
            k.cityCode = cityCode;
            k.holder = holder;
            k.idCard = idCard;
            k.balance = balance;
            cards.put(cardNo, k);
            return k;
        }
    }

    /** Binds a card to the phone's user, as the bind screen does. */
    public void bindTo(String phone, String cardNo) {
        synchronized (s.state) {
            bindings.computeIfAbsent(s.state.userFor(phone, true).userId, u -> new ArrayList<>()).add(cardNo);
        }
    }

    /** An unpaid recharge order of the phone's user for a card, as the pay page makes one. */
    public Order addOrder(String phone, String cardNo, int amount) {
        synchronized (s.state) {
            return newOrder(s.state.userFor(phone, true).userId, cards.get(cardNo), amount);
        }
    }

    /** Pays an order (by id or payId). Only a test calls this; nothing in the server pays by itself. */
    public boolean markPaid(String orderId) {
        synchronized (s.state) {
            Order o = find(orderId);
            if (o == null || !"unpaid".equals(o.status)) return false;
            o.status = "write";
            o.payTime = System.currentTimeMillis();
            o.payTransaction = "WX" + o.payTime;
            return true;
        }
    }

    /** The newest order of a card, or null. */
    public Order lastOrder(String cardNo) {
        synchronized (s.state) {
            for (int i = orders.size() - 1; i >= 0; i--) if (orders.get(i).cardNo.equals(cardNo)) return orders.get(i);
            return null;
        }
    }

    // ------------------------------------------------------------------ cards

    Card card(String cardNo, String cityCode) {
        Card k = cards.get(cardNo.trim());
        if (k == null || (cityCode != null && !cityCode.isEmpty() && !cityCode.equals(k.cityCode)))
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "卡号不存在，请核对卡号和城市");
        return k;
    }

    Map<String, Object> bean(Card k) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cardNo", k.cardNo);
        m.put("cardType", k.cardType);
        m.put("status", k.status);
        m.put("cardBalance", String.valueOf(k.balance));
        m.put("areaCode", k.cityCode);
        return m;
    }

    Map<String, Object> info(Card k) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cardInfo", bean(k));
        m.put("maxRechargeAmount", MAX_BALANCE - k.balance); // fen
        return m;
    }

    Object cardsOf(StandInServer.Req q) {
        q.user();
        String name = q.need("姓名", "realname"), idCard = q.need("身份证号", "idCard");
        List<Object> out = new ArrayList<>();
        for (Card k : cards.values()) if (name.equals(k.holder) && idCard.equalsIgnoreCase(k.idCard)) out.add(bean(k));
        return Map.of("cardInfoList", out);
    }

    Object loss(StandInServer.Req q) {
        q.user();
        Card k = card(q.need("卡号", "cardCode"), q.str("cityCode"));
        if (!q.need("身份证号", "idCard").equalsIgnoreCase(k.idCard))
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "实名信息不符，无法挂失");
        if (k.status == LOST) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "该卡已挂失");
        k.status = LOST;
        k.lossTime = StandInServer.now();
        q.msg = "挂失成功";
        return true;
    }

    Object bind(StandInServer.Req q) {
        StandInServer.User u = q.user();
        Card k = card(q.need("卡号", "cardNo"), q.need("城市", "cityCode"));
        List<String> mine = bindings.computeIfAbsent(u.userId, x -> new ArrayList<>());
        if (mine.contains(k.cardNo)) {
            q.msg = "该卡已绑定";
            return false;
        }
        mine.add(k.cardNo);
        q.msg = "绑定成功";
        return true;
    }

    Object unbind(StandInServer.Req q) {
        StandInServer.User u = q.user();
        if (!bindings.getOrDefault(u.userId, new ArrayList<>()).remove(q.need("卡号", "cardNo")))
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "该卡未绑定");
        return true;
    }

    Object bindList(StandInServer.Req q) {
        StandInServer.User u = q.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (String no : bindings.getOrDefault(u.userId, new ArrayList<>())) {
            Card k = cards.get(no);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cardNo", k.cardNo);
            m.put("cityCode", k.cityCode);
            m.put("cardCity", cities.get(k.cityCode));
            m.put("cardType", k.cardType);
            m.put("cardTypeName", k.cardTypeName);
            m.put("disCount", k.disCount);
            m.put("cardBalance", String.valueOf(k.balance));
            m.put("status", k.status);
            m.put("canLoss", k.status == NORMAL);
            m.put("canRecharge", k.status == NORMAL);
            m.put("lossTime", k.lossTime);
            out.add(m);
        }
        return out;
    }

    Object trades(StandInServer.Req q) {
        Card k = cards.get(q.need("卡号", "cardNum"));
        if (k == null || k.status != NORMAL) throw new StandInServer.ApiError(INVALID_CARD, "无效卡，请到网点查询");
        String month = q.need("月份", "month").replace("-", ""); // yyyyMM
        List<Trade> out = new ArrayList<>();
        for (int i = k.trades.size() - 1; i >= 0; i--)
            if (k.trades.get(i).tradeTime.replace("-", "").startsWith(month)) out.add(k.trades.get(i));
        return out;
    }

    // ------------------------------------------------------------------ orders

    Order newOrder(String userId, Card k, int amount) {
        if (k.status != NORMAL) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "卡片状态异常，无法充值");
        if (amount <= 0 || k.balance + amount > MAX_BALANCE)
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "充值金额超出卡内余额上限");
        Order o = new Order();
        o.id = String.valueOf(nextOrder++);
        o.payId = "P" + o.id;
        o.userId = userId;
        o.cardNo = k.cardNo;
        o.cityCode = k.cityCode;
        o.amount = amount;
        o.createTime = System.currentTimeMillis();
        orders.add(o);
        return o;
    }

    Order find(String idOrPayId) {
        for (Order o : orders) if (o.id.equals(idOrPayId) || o.payId.equals(idOrPayId)) return o;
        return null;
    }

    /** The order of the user (or any order, for a page without a session), else 404. */
    Order order(String idOrPayId, StandInServer.User u) {
        Order o = find(idOrPayId.replaceAll("\\.0$", ""));
        if (o == null || (u != null && !u.userId.equals(o.userId))) throw new StandInServer.ApiError(StandInServer.NOT_FOUND, "订单不存在");
        return o;
    }

    Map<String, Object> detail(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("cardNo", o.cardNo);
        m.put("cardTypeName", cards.get(o.cardNo).cardTypeName);
        m.put("amount", o.amount);
        m.put("status", o.status);
        m.put("payType", o.payType);
        m.put("payTime", o.payTime);
        m.put("payTransaction", o.payTransaction);
        m.put("channel", "app");
        m.put("source", o.source);
        m.put("slot", o.slot);
        m.put("selfOrder", true);
        m.put("refundTime", o.refundTime);
        m.put("refundedTime", o.refundedTime);
        return m;
    }

    Object create(StandInServer.Req q) {
        StandInServer.User u = q.user();
        Order o = newOrder(u.userId, card(q.need("卡号", "cardCode"), q.str("areaCode")), q.num("rechargeMoney", 0));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderNumber", o.payId);
        m.put("cardCode", o.cardNo);
        m.put("rechargeMoney", String.valueOf(o.amount));
        m.put("rechargeType", "2");
        m.put("payType", 1);
        m.put("payStatus", 0);
        m.put("writeCardStatus", 0);
        m.put("slot", String.valueOf(o.slot));
        m.put("createTime", StandInServer.now());
        return m;
    }

    /** WeChat in-app pay: an order and its prepay fields (the WeChat client is not here to pay it). */
    Object recharge(StandInServer.Req q) {
        StandInServer.User u = q.user();
        Order o = newOrder(u.userId, card(q.need("卡号", "cardNo"), q.str("cityCode")), q.num("amount", 0));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payId", o.payId);
        m.put("slot", o.slot);
        m.put("partnerId", "1900000109");
        m.put("prepayId", "wx" + o.createTime + o.id);
        m.put("packages", "Sign=WXPay");
        m.put("nonceStr", Long.toHexString(o.createTime));
        m.put("timestamp", String.valueOf(o.createTime / 1000));
        m.put("sign", Integer.toHexString((o.payId + o.createTime).hashCode()));
        return m;
    }

    /** A paid order of the card still waiting to be written; null when there is none. */
    Object pending(StandInServer.Req q) {
        StandInServer.User u = q.user();
        String cardNo = q.need("卡号", "cardNo");
        for (Order o : orders) if (o.userId.equals(u.userId) && o.cardNo.equals(cardNo) && "write".equals(o.status)) return detail(o);
        return null;
    }

    Object resultCheck(StandInServer.Req q) {
        Order o = order(q.need("支付单号", "payId"), q.userOrNull());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.id);
        m.put("status", "unpaid".equals(o.status) ? "paying" : "paid");
        m.put("statusDesc", "unpaid".equals(o.status) ? "等待支付" : "支付成功");
        m.put("payTransaction", o.payTransaction);
        return m;
    }

    /** The user's paid orders, newest first, by card, status (all = every one) and month (yyyy-MM). */
    Object list(StandInServer.Req q) {
        StandInServer.User u = q.user();
        String status = q.str("status"), month = q.str("month"), cardNo = q.str("cardNo");
        int page = q.num("page", 0), size = q.num("pageSize", 10);
        List<Object> match = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (!o.userId.equals(u.userId) || "unpaid".equals(o.status)) continue;
            if (cardNo != null && !cardNo.isEmpty() && !cardNo.equals(o.cardNo)) continue;
            if (status != null && !"all".equals(status) && !status.equals(o.status)) continue;
            String ym = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(o.payTime), ZoneId.systemDefault()).toString().substring(0, 7);
            if (month != null && month.length() == 7 && !month.equals(ym)) continue;
            match.add(detail(o));
        }
        int from = Math.min(page * size, match.size()), to = Math.min(from + size, match.size());
        return new StandInServer.Paged(new ArrayList<>(match.subList(from, to)), page, size, match.size());
    }

    Object refund(StandInServer.Req q) {
        Order o = order(q.need("订单号", "orderId"), q.user());
        if ("written".equals(o.status)) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "订单已写卡，不能退款");
        if (!"write".equals(o.status)) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "该订单不能退款");
        o.status = "refund";
        o.refundTime = System.currentTimeMillis();
        q.msg = "退款申请已提交";
        return true;
    }

    /** Marks an order written after its amount went onto the card (the NFC write). */
    public Card write(String orderId) {
        synchronized (s.state) {
            Order o = find(orderId);
            if (o == null || !"write".equals(o.status)) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "订单不可写卡");
            Card k = cards.get(o.cardNo);
            k.balance += o.amount;
            k.trade("充值", o.amount, 0);
            o.status = "written";
            return k;
        }
    }

    // ------------------------------------------------------------------ card gateway

    /**
     * The NFC card gateway (a server that commands the card): one step of a card business per call.
     * The step is carried in data (msgBody of the last answer); the card's answers come in
     * apduResult. ReadCard reads number, city and balance; Credit writes a paid order's amount onto
     * the card, checks the new balance and marks the order written.
     */
    JsonObject gateway(JsonObject call) {
        String name = str(call, "interfaceName"), data = str(call, "data"), token = str(call, "token");
        JsonObject apdu = str(call, "apduResult").isEmpty() ? new JsonObject() : JsonParser.parseString(str(call, "apduResult")).getAsJsonObject();
        if (token.isEmpty()) return fail("卡网关未授权");
        String[] step = data.split("/");
        if ("ReadCard".equals(name)) {
            if (data.isEmpty()) return next("ReadCard/1", READ_NO, READ_CITY, READ_BALANCE);
            Card k = cards.get(ascii(apdu, "cardNo"));
            if (k == null || !k.cityCode.equals(ascii(apdu, "city"))) return fail("未知卡片");
            JsonObject card = new JsonObject();
            card.addProperty("cardNo", k.cardNo);
            card.addProperty("cityCode", k.cityCode);
            card.addProperty("cardType", k.cardType);
            card.addProperty("cardStatus", k.status == NORMAL ? "00" : "70");
            card.addProperty("cardRealBalance", String.valueOf(Integer.parseInt(apdu.get("balance").getAsString(), 16)));
            return end(card.toString());
        }
        if (!"Credit".equals(name)) return fail("暂不支持该业务");
        JsonObject body = JsonParser.parseString(str(call, "busiBody")).getAsJsonObject();
        Order o = null;
        for (Order x : orders) if (x.payTransaction != null && x.payTransaction.equals(str(body, "orderNo"))) o = x;
        if (o == null || !"write".equals(o.status) || !o.cardNo.equals(str(body, "cardNo"))
                || Math.round(Double.parseDouble(str(body, "rechargeFee")) * 100) != o.amount) return fail("订单不可写卡");
        if (data.isEmpty()) return next("Credit/1", READ_NO, READ_BALANCE);
        if ("1".equals(step[1])) {
            if (!o.cardNo.equals(ascii(apdu, "cardNo"))) return fail("卡片与订单不符");
            int before = Integer.parseInt(apdu.get("balance").getAsString(), 16);
            return next("Credit/2/" + before, CREDIT + String.format("%08X", o.amount), READ_BALANCE);
        }
        int after = Integer.parseInt(apdu.get("balance").getAsString(), 16);
        if (after != Integer.parseInt(step[2]) + o.amount) return fail("写卡失败");
        Card k = cards.get(o.cardNo);
        k.balance = after;
        k.trade("充值", o.amount, 0);
        o.status = "written";
        JsonObject done = new JsonObject();
        done.addProperty("cardNo", o.cardNo);
        done.addProperty("balance", after);
        return end(done.toString());
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String ascii(JsonObject apdu, String key) {
        String hex = str(apdu, key);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i + 1 < hex.length(); i += 2) b.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        return b.toString().trim();
    }

    static JsonObject fail(String desc) {
        JsonObject r = new JsonObject();
        r.addProperty("code", "1");
        r.addProperty("desc", desc);
        r.addProperty("msgBody", desc);
        r.addProperty("end", true);
        return r;
    }

    static JsonObject end(String result) {
        JsonObject r = new JsonObject();
        r.addProperty("code", "0");
        r.addProperty("end", true);
        r.addProperty("result", result);
        return r;
    }

    /** The next step: the commands the card is to run (each answer checked for 9000 and returned by name). */
    static JsonObject next(String step, String... commands) {
        com.google.gson.JsonArray apdus = new com.google.gson.JsonArray();
        for (String cmd : commands) {
            JsonObject a = new JsonObject();
            a.addProperty("name", cmd.equals(READ_NO) ? "cardNo" : cmd.equals(READ_CITY) ? "city" : cmd.equals(READ_BALANCE) ? "balance" : "credit");
            a.addProperty("type", cmd.startsWith(CREDIT) ? "checkNoReturn" : "checkAndReturn");
            a.addProperty("apdu", cmd);
            apdus.add(a);
        }
        JsonObject r = new JsonObject();
        r.addProperty("code", "0");
        r.addProperty("end", false);
        r.addProperty("msgBody", step);
        r.addProperty("apdus", apdus.toString());
        return r;
    }

    // ------------------------------------------------------------------ pay page

    /** data = Base64 of the app's JSON (MAASP-TOKEN, userId, amount in fen, cardNo, cityCode, nfc). */
    String payPage(String rawQuery) {
        Map<String, String> qs = new HashMap<>();
        for (String kv : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) qs.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1).replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        String data = qs.getOrDefault("data", "").replaceAll("\\s", "");
        Order o = pageOrders.get(data);
        if (o == null) {
            JsonObject p;
            try {
                p = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "支付参数错误");
            }
            String token = p.has("MAASP-TOKEN") ? p.get("MAASP-TOKEN").getAsString() : null;
            StandInServer.Session ss = token == null ? null : s.state.sessions.get(token);
            if (ss == null || !ss.valid() || ss.revoked) throw new StandInServer.ApiError(StandInServer.TOKEN_EXPIRED, "请先登录");
            String cardNo = p.has("cardNo") ? p.get("cardNo").getAsString() : "";
            String city = p.has("cityCode") ? p.get("cityCode").getAsString() : null;
            o = newOrder(ss.userId, card(cardNo, city), p.has("amount") ? (int) p.get("amount").getAsDouble() : 0);
            pageOrders.put(data, o);
        }
        String nfc = data.isEmpty() ? "0" : "1".equals(jsonField(data, "nfc")) ? "1" : "0";
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>公交卡充值</title></head><body>");
        h.append("<p>卡号：").append(o.cardNo).append("</p><p>金额：").append(o.amount / 100.0).append("元</p>");
        h.append("<p>订单号：<span id=\"payId\">").append(o.payId).append("</span></p>");
        if ("unpaid".equals(o.status)) h.append("<p id=\"status\">待支付</p><a href=\"weixin://wap/pay?prepayid=").append(o.payId).append("\">微信支付</a>");
        else h.append("<p id=\"status\">支付成功</p><a id=\"next\" href=\"http://nfc_pay_success/?payId=").append(o.payId)
                .append("&slot=").append(o.slot).append("&nfc=").append(nfc).append("\">完成</a>");
        return h.append("</body></html>").toString();
    }

    private static String jsonField(String base64, String key) {
        JsonObject p = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8)).getAsJsonObject();
        return p.has(key) ? p.get(key).getAsString() : null;
    }
}
