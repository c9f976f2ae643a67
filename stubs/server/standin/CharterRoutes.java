/*
 * STAND-IN, part of the stand-in backend (see StandInServer): charter buses and service outlets.
 * Holds the car types, the users' charter applications (with their state) and the outlets with
 * their coordinates, and answers market/rent/car/... and market/outlets/list from them: a form is
 * checked and stored as a pending application; outlets are filtered by city, type and name and
 * sorted by their distance from the position sent.
 */
package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CharterRoutes {
    private static final Map<StandInServer, CharterRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    /** CarTypeBean shape: every type starts shown, with no car chosen. */
    public static final class CarType {
        public int code, number;
        public boolean show = true;
        public String message;

        CarType(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    /** CharterDetailBean (and CharterBean) shape; times in epoch milliseconds. */
    public static final class Charter {
        public long id, ridingStartTime, ridingEndTime, createTime;
        public String startAddress, endAddress, carTypeMessage, carNum, relationName, relationPhone, relationNum,
                relationRemark;
        public int rentType, carType;
        /** 0 pending, 1 accepted, 2 refused (the back office decides). */
        public int status;
        public transient String userId;
    }

    /** NetworkBean shape; coordinates as strings, services as "[code,...]" of APP_DOT_TYPE. */
    public static final class Outlet {
        public String lat, lng, logo, dotName, address, phone, description, services, serviceRemark;
        public int type;
        public transient String cityCode;

        Outlet(String dotName, int type, double lat, double lng, String address, String phone, String services, String img) {
            this.dotName = dotName;
            this.type = type;
            this.lat = String.valueOf(lat);
            this.lng = String.valueOf(lng);
            this.address = address;
            this.phone = phone;
            this.services = services;
            this.description = "周一至周日 08:00-17:30";
            this.serviceRemark = "";
            this.logo = img + "outlet.png";
            this.cityCode = "421181";
        }
    }

    public final List<CarType> carTypes = new ArrayList<>();
    public final List<Charter> charters = new ArrayList<>();
    public final List<Outlet> outlets = new ArrayList<>();
    private long nextId = 1;

    static void register(StandInServer s) {
        CharterRoutes c = new CharterRoutes();
        ALL.put(s, c);
        c.seed(s.host() + "/img/");
        s.routes.put("market/rent/car/dict", r -> c.carTypes);
        s.routes.put("market/rent/car/add", c::add);
        s.routes.put("market/rent/car/list", c::list);
        s.routes.put("market/rent/car/detail", c::detail);
        s.routes.put("market/outlets/list", c::outlets);
    }

    /** The charter and outlet state of a running server, for tests. */
    public static CharterRoutes of(StandInServer s) {
        return ALL.get(s);
    }

    void seed(String img) {
        carTypes.add(new CarType(1, "中巴(19座)"));
        carTypes.add(new CarType(2, "大巴(35座)"));
        carTypes.add(new CarType(3, "大巴(53座)"));
        outlets.add(new Outlet("公交服务中心", 1, 31.1779, 115.0105, "陵园路公交总站", "07132988001", "[1,2]", img));
        outlets.add(new Outlet("龙池桥充值点", 1, 31.1650, 115.0200, "龙池桥路12号", "07132988002", "[1]", img));
        outlets.add(new Outlet("汽车站写卡点", 2, 31.1850, 114.9900, "汽车客运站售票厅", "07132988003", "", img));
        outlets.add(new Outlet("东门写卡点", 2, 31.1700, 115.0300, "东门大街88号", "07132988004", "", img));
    }

    static long time(StandInServer.Req r, String label, String key) {
        String v = r.need(label, key);
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(v).getTime();
        } catch (ParseException e) {
            try {
                return Long.parseLong(v);
            } catch (NumberFormatException e2) {
                throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, label + "格式错误");
            }
        }
    }

    Object add(StandInServer.Req r) {
        StandInServer.User u = r.user();
        Charter c = new Charter();
        c.startAddress = r.need("出发地", "startAddress");
        c.endAddress = r.need("目的地", "endAddress");
        c.ridingStartTime = time(r, "出发时间", "ridingStartTime");
        c.ridingEndTime = time(r, "结束时间", "ridingEndTime");
        if (c.ridingEndTime <= c.ridingStartTime)
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "结束时间须晚于出发时间");
        c.relationName = r.need("联系人", "relationName");
        c.relationPhone = r.need("联系电话", "relationPhone");
        if (!c.relationPhone.matches("1\\d{10}"))
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "联系电话格式错误");
        c.relationNum = r.need("乘车人数", "relationNum");
        if (r.num("relationNum", 0) < 1) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "乘车人数错误");
        c.rentType = r.num("rentType", 0);
        if (c.rentType != 1 && c.rentType != 2) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "请选择包车类型");
        c.carType = r.num("carType", 0);
        int carNum = r.num("carNum", 0);
        for (CarType t : carTypes) if (t.code == c.carType) c.carTypeMessage = t.message;
        if (c.carTypeMessage == null || carNum < 1) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "请选择车型");
        c.carNum = String.valueOf(carNum);
        String remark = r.str("relationRemark");
        c.relationRemark = remark == null ? "" : remark;
        c.userId = u.userId;
        c.createTime = System.currentTimeMillis();
        c.id = nextId++;
        charters.add(c);
        r.msg = "提交成功";
        return 1;
    }

    /** The user's applications, newest first; page 0-based, 10 a page. */
    Object list(StandInServer.Req r) {
        String me = r.user().userId;
        List<Charter> mine = new ArrayList<>();
        for (Charter c : charters) if (c.userId.equals(me)) mine.add(0, c);
        int page = Math.max(0, r.num("page", 0)), size = 10;
        int from = Math.min(mine.size(), page * size), to = Math.min(mine.size(), from + size);
        return new StandInServer.Paged(new ArrayList<>(mine.subList(from, to)), page, size, mine.size());
    }

    Object detail(StandInServer.Req r) {
        String me = r.user().userId;
        long id = r.num("id", 0);
        for (Charter c : charters) if (c.id == id && c.userId.equals(me)) return c;
        throw new StandInServer.ApiError(StandInServer.NOT_FOUND, "包车申请不存在");
    }

    /** Outlets of the city and type whose name holds dotName, nearest first when lat/lng are sent. */
    Object outlets(StandInServer.Req r) {
        String city = r.str("cityCode"), type = r.str("type"), name = r.str("dotName", "name", "keyword");
        List<Outlet> out = new ArrayList<>();
        for (Outlet o : outlets)
            if ((city == null || city.isEmpty() || city.equals(o.cityCode))
                    && (type == null || type.isEmpty() || type.replaceAll("\\.0$", "").equals(String.valueOf(o.type)))
                    && (name == null || name.isEmpty() || o.dotName.contains(name) || o.address.contains(name)))
                out.add(o);
        String lat = r.str("lat"), lng = r.str("lng");
        if (lat != null && lng != null) {
            double la = Double.parseDouble(lat), ln = Double.parseDouble(lng);
            out.sort(Comparator.comparingDouble(o -> metres(la, ln, Double.parseDouble(o.lat), Double.parseDouble(o.lng))));
        }
        return out;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
