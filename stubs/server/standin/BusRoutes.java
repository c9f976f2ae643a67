/*
 * Stand-in for the real-time bus backend (/mcrealbus/..., the app's bus and bus-upload hosts):
 * bus lines with their stops and coordinates, vehicles simulated from the clock (they leave each
 * terminus at a fixed headway during service hours and run at a fixed speed), and what is
 * computed from them: nearby stops, searches, line details and shapes, arrival estimates and
 * running state; stored comments, error reports, feedback and uploaded files. Its own envelope:
 * {code, msg, data}, code 200 = success. Registered by StandInServer.registerRoutes.
 * Also the OSS bucket the line web page's photos go to (Aliyun OSS PutObject, path style as the
 * SDK sends it to an IP endpoint): PUT stores the object's bytes, GET answers them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BusRoutes {

    static final String APP = "/mcrealbus/travelApp/";
    static final String UPLOAD = "/mcrealbus/file/fileUpload/upload";
    static final String FILES = "/mcrealbus/files/";
    static final String BUCKET = "ckappheadimg";
    public static final String REALTIME = "realtime_bus", GUEST = "farmers_guest";
    /** The town the seeded lines run in. */
    public static final String PROVINCE = "示例省", CITY = "马城市", DISTRICT = "中心区";
    private static final Map<StandInServer, BusRoutes> ALL = new WeakHashMap<>();

    final StandInServer server;
    /** The bus backend's clock (its lines run on GMT+8 service hours); a test may fix it. */
    public volatile Clock clock = Clock.system(ZoneId.of("GMT+8"));
    /** When set, every bus call answers this code and message (a backend failure). */
    public volatile Integer failCode;
    /** The user path segment of the last selectLineCars call. */
    public volatile String carsUser;
    public final List<Site> sites = new ArrayList<>();
    public final List<Line> lines = new ArrayList<>();
    public final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    public static final class Site {
        public int id;
        public String name;
        public double lng, lat;
    }

    public static final class Line {
        public int id;
        public String name, lineType, beginTime, endTime;
        /** fen */
        public int ticketPrice;
        public int headwayMin;
        /** metres per minute */
        public double speed;
        /** stops of direction 1 (up); direction 2 runs them backwards. */
        public List<Site> up = new ArrayList<>();

        List<Site> stops(int upDown) {
            if (upDown == 1) return up;
            List<Site> down = new ArrayList<>(up);
            Collections.reverse(down);
            return down;
        }
    }

    static void register(StandInServer s) {
        BusRoutes b = new BusRoutes(s);
        synchronized (ALL) {
            ALL.put(s, b);
        }
        s.pages.put("/mcrealbus/", b::serve);
        s.pages.put("/" + BUCKET + "/", b::oss);
    }

    /** The bus backend of a running stand-in server (for tests). */
    public static BusRoutes of(StandInServer s) {
        synchronized (ALL) {
            return ALL.get(s);
        }
    }

    private BusRoutes(StandInServer server) {
        this.server = server;
        Site station = site("火车站", 118.480, 31.700), hospital = site("人民医院", 118.486, 31.700),
                square1 = site("中心广场", 118.492, 31.700), cityHall = site("市政府", 118.498, 31.700),
                stadium = site("体育中心", 118.504, 31.700), park = site("东湖公园", 118.510, 31.700);
        Site north = site("北站", 118.4925, 31.712), college = site("师范学院", 118.4925, 31.706),
                square2 = site("中心广场", 118.4925, 31.7004), street = site("步行街", 118.4925, 31.694),
                lake = site("南湖", 118.4925, 31.688);
        Site square3 = site("中心广场", 118.4915, 31.6996), west = site("城西", 118.460, 31.702),
                town = site("石桥镇", 118.420, 31.706);
        line(101, "1路", REALTIME, "06:00:00", "22:00:00", 200, 10, 250, station, hospital, square1, cityHall, stadium, park);
        line(102, "2路", REALTIME, "06:30:00", "21:30:00", 200, 12, 250, north, college, square2, street, lake);
        line(201, "K101路", GUEST, "07:00:00", "18:00:00", 1000, 40, 600, square3, west, town);
    }

    private Site site(String name, double lng, double lat) {
        Site s = new Site();
        s.id = 1001 + sites.size();
        s.name = name;
        s.lng = lng;
        s.lat = lat;
        sites.add(s);
        return s;
    }

    private void line(int id, String name, String type, String begin, String end, int price, int headway,
                      double speed, Site... stops) {
        Line l = new Line();
        l.id = id;
        l.name = name;
        l.lineType = type;
        l.beginTime = begin;
        l.endTime = end;
        l.ticketPrice = price;
        l.headwayMin = headway;
        l.speed = speed;
        Collections.addAll(l.up, stops);
        lines.add(l);
    }

    // ------------------------------------------------------------------ geometry and time

    static double metres(double lng1, double lat1, double lng2, double lat2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** Distance along the direction's stops from its first stop to each stop. */
    static double[] along(List<Site> stops) {
        double[] d = new double[stops.size()];
        for (int i = 1; i < d.length; i++)
            d[i] = d[i - 1] + metres(stops.get(i - 1).lng, stops.get(i - 1).lat, stops.get(i).lng, stops.get(i).lat);
        return d;
    }

    double nowMinutes() {
        LocalTime t = LocalTime.now(clock);
        return t.toSecondOfDay() / 60.0;
    }

    static double minutes(String hhmmss) {
        return LocalTime.parse(hhmmss).toSecondOfDay() / 60.0;
    }

    Line line(int id) {
        for (Line l : lines) if (l.id == id) return l;
        throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "线路不存在");
    }

    Site site(int id) {
        for (Site s : sites) if (s.id == id) return s;
        throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "站点不存在");
    }

    boolean inCity(Map<String, String> q) {
        return CITY.equals(q.get("city"));
    }

    // ------------------------------------------------------------------ answers

    JsonObject siteJson(Site s, Map<String, String> q, boolean withLines) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("longitude", String.valueOf(s.lng));
        o.addProperty("latitude", String.valueOf(s.lat));
        Double d = distanceFrom(q, s);
        o.addProperty("fontDistance", d == null ? 0 : (int) Math.round(d));
        o.addProperty("fontDistanceUnit", "米");
        int same = 0;
        for (Site x : sites) if (x.name.equals(s.name)) same++;
        o.addProperty("sameNameNumber", same);
        if (withLines) {
            JsonArray ls = new JsonArray();
            for (Line l : lines)
                for (int upDown = 1; upDown <= 2; upDown++) {
                    List<Site> stops = l.stops(upDown);
                    int i = stops.indexOf(s);
                    if (i < 0 || i == stops.size() - 1) continue; // no bus leaves from the last stop
                    JsonObject ln = new JsonObject();
                    ln.addProperty("lineId", l.id);
                    ln.addProperty("lineName", l.name);
                    ln.addProperty("lineType", l.lineType);
                    ln.addProperty("upDown", upDown);
                    ln.addProperty("endSiteName", stops.get(stops.size() - 1).name);
                    ln.addProperty("siteId", s.id);
                    ln.addProperty("siteName", s.name);
                    ln.addProperty("viewSort", i + 1);
                    JsonArray lineStops = new JsonArray();
                    for (int j = 0; j < stops.size(); j++) {
                        JsonObject st = new JsonObject();
                        st.addProperty("id", stops.get(j).id);
                        st.addProperty("name", stops.get(j).name);
                        st.addProperty("viewSort", j + 1);
                        lineStops.add(st);
                    }
                    ln.add("siteDtos", lineStops);
                    ls.add(ln);
                }
            o.add("lineSites", ls);
            JsonArray sameSites = new JsonArray();
            for (Site x : sites) if (x.name.equals(s.name) && x != s) sameSites.add(siteJson(x, q, false));
            o.add("sameSites", sameSites);
        }
        return o;
    }

    static Double distanceFrom(Map<String, String> q, Site s) {
        try {
            return metres(Double.parseDouble(q.get("longitude")), Double.parseDouble(q.get("latitude")), s.lng, s.lat);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stops within range (metres) of the position, nearest first, with their lines. */
    JsonArray nearSites(Map<String, String> q, String lineType) {
        double range;
        try {
            range = Double.parseDouble(q.get("range"));
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "范围参数错误");
        }
        List<Site> near = new ArrayList<>();
        for (Site s : sites) {
            Double d = distanceFrom(q, s);
            if (d != null && d <= range && servedBy(s, lineType)) near.add(s);
        }
        near.sort((a, b) -> Double.compare(distanceFrom(q, a), distanceFrom(q, b)));
        JsonArray out = new JsonArray();
        for (int i = 0; i < near.size(); i++) {
            JsonObject o = siteJson(near.get(i), q, true);
            o.addProperty("viewSort", i + 1);
            out.add(o);
        }
        return out;
    }

    boolean servedBy(Site s, String lineType) {
        for (Line l : lines) if (l.up.contains(s) && (lineType == null || lineType.equals(l.lineType))) return true;
        return false;
    }

    JsonObject lineDetails(Line l, int upDown) {
        List<Site> stops = l.stops(upDown);
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("name", l.name);
        o.addProperty("upDown", String.valueOf(upDown));
        o.addProperty("beginSite", stops.get(0).name);
        o.addProperty("endSite", stops.get(stops.size() - 1).name);
        o.addProperty("beginTime", l.beginTime);
        o.addProperty("endTime", l.endTime);
        o.addProperty("ticketPrice", l.ticketPrice);
        o.addProperty("transfer", 1);
        JsonArray ss = new JsonArray();
        for (int i = 0; i < stops.size(); i++) {
            JsonObject s = siteJson(stops.get(i), new LinkedHashMap<>(), false);
            s.addProperty("viewSort", i + 1);
            ss.add(s);
        }
        o.add("siteDtos", ss);
        return o;
    }

    /**
     * The buses of a line direction now, as seen from its stop number siteOrder (1-based): each
     * bus's last and next stop, metres and seconds to the stop (-1 once past it),
     * stops left, and whether it stands at a stop (pullIn 3).
     */
    JsonObject lineCars(Line l, int upDown, int siteOrder) {
        List<Site> stops = l.stops(upDown);
        double[] at = along(stops);
        double length = at[at.length - 1], now = nowMinutes();
        double begin = minutes(l.beginTime), end = minutes(l.endTime), trip = length / l.speed;
        JsonObject o = new JsonObject();
        o.addProperty("lineId", l.id);
        o.addProperty("upDown", upDown);
        o.addProperty("siteOrder", siteOrder);
        o.addProperty("runStauts", now < begin ? 1 : now <= end + trip ? 2 : 3);
        o.addProperty("mapUrl", server.host() + FILES + "line-" + l.id + ".html");
        JsonArray cars = new JsonArray();
        int target = Math.max(1, Math.min(siteOrder, stops.size())) - 1;
        int k = 0;
        for (double dep = begin; dep <= end; dep += l.headwayMin, k++) {
            double pos = (now - dep) * l.speed;
            if (pos < 0 || pos > length) continue;
            int last = 0;
            while (last + 1 < at.length && at[last + 1] <= pos) last++;
            int next = Math.min(last + 1, at.length - 1);
            if (pos - at[last] < 30) next = last; // standing at a stop
            else if (at[next] - pos < 30) last = next;
            double toTarget = at[target] - pos;
            Site lastStop = stops.get(last), nextStop = stops.get(next);
            double f = at[next] == at[last] ? 0 : (pos - at[last]) / (at[next] - at[last]);
            JsonObject c = new JsonObject();
            c.addProperty("plateCode", "马A" + (l.id * 100 + upDown * 50 + k % 50));
            c.addProperty("lngLat", (lastStop.lng + f * (nextStop.lng - lastStop.lng)) + ","
                    + (lastStop.lat + f * (nextStop.lat - lastStop.lat)));
            c.addProperty("angle", 0);
            c.addProperty("upDown", upDown);
            c.addProperty("siteOrder", last + 1);
            c.addProperty("nextNum", next + 1);
            c.addProperty("nextDistance", next == last ? 0 : (int) Math.round(at[next] - pos));
            c.addProperty("distance", (float) Math.max(0, Math.round(toTarget)));
            // seconds to the stop; -1 once past it
            c.addProperty("drawInTime", toTarget > -30 ? (int) Math.round(Math.max(0, toTarget) * 60 / l.speed) : -1);
            c.addProperty("residueSite", String.valueOf(Math.max(0, target - last)));
            // 3 at the stop, 4 arriving (the stop is next), 2 on the way
            c.addProperty("pullIn", Math.abs(toTarget) < 30 ? 3 : next == target ? 4 : 2);
            c.addProperty("online", "1");
            c.addProperty("gpsStatus", 1);
            cars.add(c);
        }
        o.add("list", cars);
        JsonArray roads = new JsonArray();
        for (int i = 1; i < stops.size(); i++) {
            JsonObject r = new JsonObject();
            r.addProperty("num", i);
            r.addProperty("color", "#1BAC2E");
            r.add("item", new JsonArray());
            roads.add(r);
        }
        o.add("siteRoads", roads);
        return o;
    }

    JsonElement search(Map<String, String> q) {
        String key = q.getOrDefault("keyword", "");
        JsonArray out = new JsonArray();
        if (key.trim().isEmpty()) return out;
        for (Line l : lines)
            if (l.name.contains(key)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", l.id);
                o.addProperty("name", l.name);
                o.addProperty("type", "line");
                o.addProperty("lineType", l.lineType);
                o.addProperty("province", PROVINCE);
                o.addProperty("city", CITY);
                o.addProperty("country", DISTRICT);
                out.add(o);
            }
        List<String> names = new ArrayList<>();
        for (Site s : sites)
            if (s.name.contains(key) && !names.contains(s.name)) {
                names.add(s.name);
                out.add(siteItem(s, q));
            }
        return out;
    }

    JsonObject siteItem(Site s, Map<String, String> q) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("type", "site");
        o.addProperty("province", PROVINCE);
        o.addProperty("city", CITY);
        o.addProperty("country", DISTRICT);
        o.addProperty("longitude", String.valueOf(s.lng));
        o.addProperty("latitude", String.valueOf(s.lat));
        Double d = distanceFrom(q, s);
        if (d != null) o.addProperty("distance", Math.round(d));
        return o;
    }

    Object handle(String path, Map<String, String> q, JsonElement body) {
        if (path.startsWith("busLineSite/selectLineCars/")) {
            carsUser = path.substring(path.lastIndexOf('/') + 1);
            JsonArray out = new JsonArray();
            if (body == null || !body.isJsonArray()) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "请求格式错误");
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                out.add(lineCars(line(b.get("lineId").getAsInt()), b.get("upDown").getAsInt(), b.get("siteOrder").getAsInt()));
            }
            return out;
        }
        if (path.startsWith("busComments/add/")) return stored(comments, path, body);
        if (path.startsWith("reportInfo/add/")) {
            stored(reports, path, body);
            return "提交成功";
        }
        if (path.startsWith("feedBack/issue/") && !path.equals("feedBack/issue/type")) {
            int type = Integer.parseInt(path.substring("feedBack/issue/".length()));
            String[][] issues = {{"车辆未按时到站", "到站时间不准确"}, {"站点位置错误", "站点名称错误"}, {"线路走向错误", "首末班时间错误"}};
            if (type < 1 || type > issues.length) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "问题类型不存在");
            JsonArray out = new JsonArray();
            for (int i = 0; i < issues[type - 1].length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("name", issues[type - 1][i]);
                o.addProperty("code", type * 10 + i + 1);
                out.add(o);
            }
            return out;
        }
        switch (path) {
            case "busLineSite/searchList":
                return search(q);
            case "mcBusLineSite/searchList4Line": {
                JsonArray out = new JsonArray();
                for (Line l : lines)
                    if (l.lineType.equals(q.get("lineType"))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", l.id);
                        o.addProperty("name", l.name);
                        o.addProperty("type", "line");
                        o.addProperty("lineType", l.lineType);
                        out.add(o);
                    }
                return out;
            }
            case "mcBusLineSite/searchList4Site": {
                JsonArray out = new JsonArray();
                for (Site s : sites) out.add(siteItem(s, q));
                return out;
            }
            case "homePage/searchHomeAddGuestList": {
                JsonObject o = new JsonObject();
                o.add("busSiteDtos", inCity(q) ? nearSites(q, REALTIME) : new JsonArray());
                JsonObject menus = new JsonObject();
                boolean bus = false, guest = false;
                for (Line l : lines) {
                    bus |= inCity(q) && REALTIME.equals(l.lineType);
                    guest |= inCity(q) && GUEST.equals(l.lineType);
                }
                menus.addProperty("realBus", bus);
                menus.addProperty("farmersGuest", guest);
                o.add("appQuickMenusDto", menus);
                o.add("lineNoticeLostGoods", new JsonArray());
                return o;
            }
            case "parameter/searchParameter": {
                JsonObject o = new JsonObject();
                o.addProperty("searchDistance", "1000");
                return o;
            }
            case "busLineSite/nearSites":
                return nearSites(q, null);
            case "busLineSite/moreGuestLine": {
                JsonArray out = new JsonArray();
                for (Line l : lines) {
                    if (!GUEST.equals(l.lineType) || !inCity(q)) continue;
                    for (int upDown = 1; upDown <= 2; upDown++) {
                        List<Site> stops = l.stops(upDown);
                        int best = 0;
                        for (int i = 0; i < stops.size() - 1; i++) {
                            Double d = distanceFrom(q, stops.get(i)), bd = distanceFrom(q, stops.get(best));
                            if (d != null && d < bd) best = i;
                        }
                        JsonObject o = new JsonObject();
                        o.addProperty("lineId", l.id);
                        o.addProperty("lineName", l.name);
                        o.addProperty("lineType", l.lineType);
                        o.addProperty("upDown", upDown);
                        o.addProperty("siteId", stops.get(best).id);
                        o.addProperty("siteName", stops.get(best).name);
                        o.addProperty("endSite", stops.get(stops.size() - 1).name);
                        o.addProperty("viewSort", best + 1);
                        out.add(o);
                    }
                }
                return out;
            }
            case "busLineSite/selectSiteDetails":
            case "busLineSite/selectGuestSiteDetails": {
                // each answers its own kind of line: real-time buses, or passenger lines
                String kind = path.endsWith("GuestSiteDetails") ? GUEST : REALTIME;
                JsonObject o = siteJson(site(intParam(q, "siteId")), q, true);
                JsonArray own = new JsonArray();
                for (JsonElement l : o.getAsJsonArray("lineSites"))
                    if (kind.equals(l.getAsJsonObject().get("lineType").getAsString())) own.add(l);
                o.add("lineSites", own);
                return o;
            }
            case "busLineSite/selectLineDetails":
                return lineDetails(line(intParam(q, "lineId")), upDown(q));
            case "busLineSite/linePoint": {
                Line l = line(intParam(q, "lineId"));
                JsonObject o = new JsonObject();
                JsonArray pts = new JsonArray();
                for (Site s : l.stops(upDown(q))) {
                    JsonObject p = new JsonObject();
                    p.addProperty("latitude", s.lat);
                    p.addProperty("longitude", s.lng);
                    pts.add(p);
                }
                o.add("linePointLatLng", pts);
                o.add("lineTmcs", new JsonArray());
                return o;
            }
            case "busComments/commentsTypeList": {
                JsonArray out = new JsonArray();
                String[] names = {"表扬", "建议", "投诉"};
                for (int i = 0; i < names.length; i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(i + 1));
                    o.addProperty("name", names[i]);
                    o.addProperty("code", String.valueOf(i + 1));
                    out.add(o);
                }
                return out;
            }
            case "feedBack/issue/type": {
                JsonArray out = new JsonArray();
                String[] names = {"到站时间", "站点信息", "线路信息"};
                for (int i = 0; i < names.length; i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", i + 1);
                    o.addProperty("name", names[i]);
                    out.add(o);
                }
                return out;
            }
            case "feedBack/add": {
                JsonObject f = body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
                if (f == null || !f.has("issue") || f.get("issue").getAsString().isEmpty())
                    throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "请选择问题");
                f.addProperty("createTime", String.valueOf(clock.millis()));
                feedback.add(f);
                return true;
            }
            case "feedBack/list": {
                JsonObject b = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                String user = b.has("userId") && !b.get("userId").isJsonNull() ? b.get("userId").getAsString() : "";
                int page = b.has("page") ? b.get("page").getAsInt() : 1, rows = b.has("rows") ? b.get("rows").getAsInt() : 10;
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject f : feedback)
                    if (f.has("userId") && user.equals(f.get("userId").getAsString())) mine.add(0, f);
                JsonArray out = new JsonArray();
                for (int i = (page - 1) * rows; i >= 0 && i < mine.size() && i < page * rows; i++) out.add(mine.get(i));
                return out;
            }
            default:
                throw new StandInServer.ApiError(StandInServer.NOT_FOUND, "接口不存在: " + APP + path);
        }
    }

    static int upDown(Map<String, String> q) {
        String v = q.get("upDown");
        return v == null || v.isEmpty() ? 1 : Integer.parseInt(v);
    }

    static int intParam(Map<String, String> q, String key) {
        try {
            return Integer.parseInt(q.get(key));
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, key + "参数错误");
        }
    }

    JsonObject stored(List<JsonObject> list, String path, JsonElement body) {
        if (body == null || !body.isJsonObject()) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "请求格式错误");
        JsonObject o = body.getAsJsonObject();
        o.addProperty("userId", path.substring(path.lastIndexOf('/') + 1));
        o.addProperty("createTime", StandInServer.now());
        list.add(o);
        return o;
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            if (path.startsWith(FILES + "line-")) {
                Line l = line(Integer.parseInt(path.replaceAll("\\D", "")));
                StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + l.name
                        + "</title></head><body><h3>" + l.name + "</h3><ol>");
                for (Site st : l.up) html.append("<li>").append(st.name).append("</li>");
                StandInServer.send(ex, 200, "text/html; charset=utf-8", html.append("</ol></body></html>").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith(FILES)) {
                byte[] f;
                synchronized (files) {
                    f = files.get(path.substring(FILES.length()));
                }
                if (f == null) {
                    StandInServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    StandInServer.send(ex, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "image/jpeg", f);
                }
                return;
            }
            JsonObject env = new JsonObject();
            try {
                if (failCode != null) throw new StandInServer.ApiError(failCode, "服务繁忙，请稍后再试");
                Object data;
                if (path.equals(UPLOAD)) {
                    StandInServer.send(ex, 200, "application/json; charset=utf-8", server.gson.toJson(
                            upload(ex.getRequestHeaders().getFirst("Content-Type"), raw)).getBytes(StandardCharsets.UTF_8));
                    return;
                } else if (path.startsWith(APP)) {
                    JsonElement body = null;
                    String text = new String(raw, StandardCharsets.UTF_8).trim();
                    if (!text.isEmpty()) body = JsonParser.parseString(text);
                    synchronized (this) {
                        data = handle(path.substring(APP.length()), query(ex.getRequestURI().getRawQuery()), body);
                    }
                } else {
                    throw new StandInServer.ApiError(StandInServer.NOT_FOUND, "接口不存在: " + path);
                }
                env.addProperty("code", StandInServer.OK);
                env.addProperty("msg", "成功");
                if (data != null) env.add("data", server.gson.toJsonTree(data));
            } catch (StandInServer.ApiError e) {
                env.addProperty("code", e.code);
                env.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                env.addProperty("code", StandInServer.BAD_REQUEST);
                env.addProperty("msg", "参数格式错误");
            }
            StandInServer.send(ex, 200, "application/json; charset=utf-8", server.gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void oss(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String key = ex.getRequestURI().getPath().substring(1);
            byte[] raw = in.readAllBytes();
            synchronized (files) {
                // Only PUT writes; any other method is answered as a read, so a DELETE here
                // returns the object instead of removing it as OSS does. The Authorization header
                // is ignored, whereas OSS verifies the request signature it carries.
                if ("PUT".equals(ex.getRequestMethod())) files.put(key, raw);
                raw = files.get(key);
            }
            // A missing key gets a plain-text 404, where OSS answers 404 with an XML error body
            // whose code is NoSuchKey.
            if (raw == null) StandInServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else if ("PUT".equals(ex.getRequestMethod())) ex.sendResponseHeaders(200, -1);
            else StandInServer.send(ex, 200, "image/jpeg", raw);
        } finally {
            ex.close();
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0)
                q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /**
     * Stores each part of a multipart upload; answers, outside the envelope, an object keyed by
     * each part's filename: {"<filename>": {"accessPath": "<url>"}}.
     */
    JsonObject upload(String contentType, byte[] raw) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "请上传文件");
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject out = new JsonObject();
        int at = indexOf(raw, boundary, 0);
        while (at >= 0) {
            int head = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            int next = indexOf(raw, boundary, at + boundary.length);
            if (head < 0 || next < 0) break;
            String headers = new String(raw, at, head - at, StandardCharsets.UTF_8);
            int fn = headers.indexOf("filename=\"");
            String original = fn < 0 ? "" : headers.substring(fn + 10, headers.indexOf('"', fn + 10));
            String name;
            synchronized (files) {
                name = "f" + (files.size() + 1) + ".jpg";
                files.put(name, java.util.Arrays.copyOfRange(raw, head + 4, next - 2));
            }
            JsonObject f = new JsonObject();
            f.addProperty("accessPath", server.host() + FILES + name);
            out.add(original, f);
            at = next;
        }
        if (out.size() == 0) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "请上传文件");
        return out;
    }

    static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
