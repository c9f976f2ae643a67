/*
 * STAND-IN, part of the stand-in backend (see StandInServer): coupons. Holds the coupon types and
 * the coupons (bus and merchant), each with its owner, status, giver and shops, and answers the
 * coupon calls of the app (tride/code/coupon/...) from them: look up, bind, list by status and
 * type, give to another registered phone, the given list and a merchant coupon's redeem code.
 * A coupon's status: 0 not yet bound, 1 usable, 2 used, 3 expired (also a usable one past its
 * expiry), 4 refunded, 5 given away (as its giver sees it).
 */
package standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TicketRoutes {
    static final long DAY = 24 * 3600 * 1000L;
    private static final Map<StandInServer, TicketRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    /** TicketTypeBean shape. */
    public static final class Type {
        public String value, label;

        Type(String value, String label) {
            this.value = value;
            this.label = label;
        }
    }

    /** TicketShopBean shape; coordinates as strings. */
    public static final class Shop {
        public String shopName, shopAddress, phone, latitude, longitude;

        Shop(String shopName, String shopAddress, String phone, double latitude, double longitude) {
            this.shopName = shopName;
            this.shopAddress = shopAddress;
            this.phone = phone;
            this.latitude = String.valueOf(latitude);
            this.longitude = String.valueOf(longitude);
        }
    }

    /** TicketInfoBean shape; faceValue in fen (discountsType 1) or tenths (discountsType 2). */
    public static final class Coupon implements Cloneable {
        public String serialNumber, ticketName, instructions, link = "", coverUrl, giving = "1", givingTicketName,
                qrcode, ticketDesc;
        public int ticketType, dtType, discountsType, faceValue, status;
        public long overdueTime;
        public List<Shop> shopList = new ArrayList<>();
        /** userIds of the owner and of who gave it away; the last redeem code handed out. */
        public transient String owner, givenBy, redeemCode;

        Coupon copy() {
            try {
                return (Coupon) clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    final StandInServer server;
    public final List<Type> types = new ArrayList<>();
    public final Map<String, Coupon> coupons = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private TicketRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer s) {
        TicketRoutes t = new TicketRoutes(s);
        ALL.put(s, t);
        t.seed(s.host() + "/img/");
        s.routes.put("tride/code/coupon/type", r -> t.types);
        s.routes.put("tride/code/coupon/detail", t::detail);
        s.routes.put("tride/code/coupon/binding", t::bind);
        s.routes.put("tride/code/coupon/query", t::query);
        s.routes.put("tride/code/coupon/giving", t::give);
        s.routes.put("tride/code/coupon/giving/list", t::givenList);
        s.routes.put("tride/code/coupon/redeemCode", t::redeemCode);
    }

    /** The coupon state of a running server, for tests. */
    public static TicketRoutes of(StandInServer s) {
        return ALL.get(s);
    }

    void seed(String img) {
        types.add(new Type("1", "公交券"));
        types.add(new Type("2", "商家券"));
        long now = System.currentTimeMillis();
        add("BC20260001", 1, "公交乘车立减券", 1, 200, now + 30 * DAY, img);
        add("BC20260002", 1, "公交乘车八折券", 2, 80, now + 30 * DAY, img);
        add("BC20250009", 1, "公交乘车立减券", 1, 100, now - DAY, img);
        Coupon m = add("MC20260001", 2, "便利店满50减10元券", 1, 1000, now + 30 * DAY, img);
        m.dtType = 2;
        m.ticketDesc = "凭券到店消费满50元立减10元";
        m.givingTicketName = "到店立减10元";
        m.qrcode = "MC20260001";
        m.shopList.add(new Shop("城东便利店", "城东路18号", "07161234567", 30.3520, 112.2040));
        m.shopList.add(new Shop("站前便利店", "火车站前广场2号", "07167654321", 30.3410, 112.1880));
    }

    /** A coupon not yet bound to anyone, as the back office issues it. */
    public Coupon add(String serial, int ticketType, String name, int discountsType, int faceValue, long overdueTime, String img) {
        Coupon c = new Coupon();
        c.serialNumber = serial;
        c.ticketType = ticketType;
        c.dtType = 1;
        c.ticketName = name;
        c.discountsType = discountsType;
        c.faceValue = faceValue;
        c.overdueTime = overdueTime;
        c.coverUrl = img + "coupon.png";
        c.instructions = ticketType == 1 ? "乘坐本市公交扫码乘车时自动抵扣，每次乘车限用一张。" : "到店出示券码或二维码核销，每次消费限用一张。";
        c.status = 0;
        coupons.put(serial, c);
        return c;
    }

    /** The status as the asking user sees it. */
    static int statusFor(Coupon c, String userId) {
        if (c.owner == null) return 0;
        if (!c.owner.equals(userId) && userId.equals(c.givenBy)) return 5;
        if (c.status == 1 && c.overdueTime <= System.currentTimeMillis()) return 3;
        return c.status;
    }

    Coupon view(Coupon c, String userId) {
        Coupon v = c.copy();
        v.status = statusFor(c, userId);
        return v;
    }

    Coupon find(StandInServer.Req r) {
        Coupon c = coupons.get(r.need("优惠券编号", "serialNumber"));
        if (c == null) throw new StandInServer.ApiError(StandInServer.NOT_FOUND, "优惠券不存在");
        return c;
    }

    Object detail(StandInServer.Req r) {
        String me = r.user().userId;
        Coupon c = find(r);
        if (c.owner != null && !c.owner.equals(me) && !me.equals(c.givenBy))
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "该优惠券已被领取");
        return view(c, me);
    }

    Object bind(StandInServer.Req r) {
        String me = r.user().userId;
        Coupon c = find(r);
        if (me.equals(c.owner)) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "您已领取该优惠券");
        if (c.owner != null) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "该优惠券已被领取");
        if (c.overdueTime <= System.currentTimeMillis())
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "优惠券已过期");
        c.owner = me;
        c.status = 1;
        r.msg = "领取成功";
        return true;
    }

    /** The user's coupons of a status ("1", "2", "3") and type, newest bound first; page 0-based, 10 a page. */
    Object query(StandInServer.Req r) {
        String me = r.user().userId;
        int status = r.num("status", 1), type = r.num("couponType", 0), page = r.num("page", 0), size = 10;
        List<Coupon> match = new ArrayList<>();
        for (Coupon c : coupons.values())
            if (me.equals(c.owner) && (type == 0 || c.ticketType == type) && statusFor(c, me) == status)
                match.add(view(c, me));
        return page(match, page, size);
    }

    /** The coupons the user gave away, of a type; page 0-based, 10 a page. */
    Object givenList(StandInServer.Req r) {
        String me = r.user().userId;
        int type = r.num("couponType", 0), page = r.num("page", 0);
        List<Coupon> match = new ArrayList<>();
        for (Coupon c : coupons.values())
            if (me.equals(c.givenBy) && !me.equals(c.owner) && (type == 0 || c.ticketType == type))
                match.add(view(c, me));
        return page(match, page, 10);
    }

    private StandInServer.Paged page(List<Coupon> match, int page, int size) {
        int from = Math.min(match.size(), Math.max(0, page) * size), to = Math.min(match.size(), from + size);
        return new StandInServer.Paged(new ArrayList<>(match.subList(from, to)), page, size, match.size());
    }

    Object give(StandInServer.Req r) {
        StandInServer.User u = r.user();
        String mobile = r.need("手机号", "mobile");
        Coupon c = find(r);
        if (!u.userId.equals(c.owner)) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "优惠券不存在");
        if (statusFor(c, u.userId) != 1 || !"1".equals(c.giving))
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "该优惠券不可赠送");
        if (mobile.equals(u.phone)) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "不能赠送给自己");
        StandInServer.User to = server.state.userFor(mobile, false);
        if (to == null) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "该手机号未注册");
        c.owner = to.userId;
        c.givenBy = u.userId;
        r.msg = "赠送成功";
        return true;
    }

    Object redeemCode(StandInServer.Req r) {
        String me = r.user().userId;
        Coupon c = find(r);
        if (!me.equals(c.owner) || c.ticketType != 2 || statusFor(c, me) != 1)
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "优惠券不可用");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 9; i++) code.append(random.nextInt(10));
        c.redeemCode = code.toString();
        Map<String, String> out = new LinkedHashMap<>();
        out.put("redeemCode", c.redeemCode);
        return out;
    }
}
