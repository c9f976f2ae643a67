/*
 * STAND-IN, part of the stand-in backend (see StandInServer): the home module's endpoints. The
 * cities the app may pick (their names match the AMap stand-in's amap/districts.tsv), suggestions
 * with the back office's replies (pictures are uploaded through CommonRoutes),
 * and lost-and-found posts: users register lost items (type 1), the back office posts found items
 * (type 2).
 */
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class HomeRoutes {
    private static final Map<StandInServer, HomeRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** name, initials: the cities offered by /market/city/code/list. */
    public final List<String[]> cities = new ArrayList<>(List.of(
            new String[]{"麻城市", "M"}, new String[]{"黄冈市", "H"}, new String[]{"团风县", "T"},
            new String[]{"红安县", "H"}, new String[]{"罗田县", "L"}, new String[]{"武汉市", "W"}));
    final List<Advise> advises = new ArrayList<>();
    final List<LostFound> lostFound = new ArrayList<>();
    private final StandInServer server;

    private HomeRoutes(StandInServer server) {
        this.server = server;
    }

    /** This module's state of a running server. */
    public static HomeRoutes of(StandInServer server) {
        return BY_SERVER.get(server);
    }

    static void register(StandInServer s) {
        HomeRoutes home = new HomeRoutes(s);
        BY_SERVER.put(s, home);
        home.lostFound.add(LostFound.found("黑色双肩包", "麻城汽车站", "1路", "2026-12-01 08:30:00"));
        home.lostFound.add(LostFound.found("雨伞", "五脑山站", "3路", "2026-12-03 17:10:00"));
        s.routes.put("market/city/code/list", r -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (String[] c : home.cities) out.add(Map.of("city", c[0], "initials", c[1]));
            return out;
        });
        s.routes.put("users/advise/feedback", r -> {
            StandInServer.User u = r.user();
            Advise a = new Advise();
            a.content = r.need("意见内容", "content");
            a.adviseImgs = r.obj().has("adviseImgs") ? r.obj().get("adviseImgs").toString() : "[]";
            a.createTime = StandInServer.now();
            a.userId = u.userId;
            home.advises.add(a);
            r.msg = "提交成功";
            return null;
        });
        s.routes.put("users/advise/query", r -> {
            StandInServer.User u = r.user();
            List<Advise> out = new ArrayList<>();
            for (Advise a : home.advises) if (a.userId.equals(u.userId)) out.add(0, a);
            return out;
        });
        s.routes.put("market/lostFound/add", r -> {
            StandInServer.User u = r.user();
            LostFound f = new LostFound();
            f.name = r.need("物品名称", "name");
            f.address = r.need("丢失地点", "address");
            f.time = r.need("丢失时间", "time");
            f.phone = r.need("联系电话", "phone");
            f.descriptor = r.str("descriptor");
            f.img = r.str("img");
            f.createTime = StandInServer.now();
            f.userId = u.userId;
            f.type = 1;
            home.lostFound.add(f);
            r.msg = "提交成功";
            return null;
        });
        s.routes.put("market/lostFound/list", r -> {
            String userId = r.str("userId");
            String name = r.str("name");
            int type = r.num("type", 0);
            if (userId != null && !userId.equals(r.user().userId)) throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "无权查看");
            List<LostFound> all = new ArrayList<>();
            for (LostFound f : home.lostFound)
                if ((type == 0 || f.type == type) && (userId == null || userId.equals(f.userId))
                        && (name == null || f.name.contains(name))) all.add(0, f);
            int page = Math.max(0, r.num("page", 0));
            int size = Math.max(1, r.num("pageSize", 20));
            List<LostFound> out = new ArrayList<>(all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size)));
            return new StandInServer.Paged(out, page, size, all.size());
        });
    }

    /** The back office answers the phone's latest suggestion; false if it has none. */
    public boolean reply(String phone, String answer) {
        synchronized (server.state) {
            StandInServer.User u = server.user(phone);
            for (int i = advises.size() - 1; u != null && i >= 0; i--)
                if (advises.get(i).userId.equals(u.userId)) {
                    advises.get(i).answer = answer;
                    return true;
                }
            return false;
        }
    }

    /** The pictures of the phone's latest suggestion as the app sent them (a JSON array); null if it has none. */
    public String pictures(String phone) {
        synchronized (server.state) {
            StandInServer.User u = server.user(phone);
            for (int i = advises.size() - 1; u != null && i >= 0; i--)
                if (advises.get(i).userId.equals(u.userId)) return advises.get(i).adviseImgs;
            return null;
        }
    }

    static final class Advise {
        String content, createTime, answer, adviseImgs;
        transient String userId;
    }

    static final class LostFound {
        String name, address, lineName, time, createTime, phone, descriptor, img;
        int type;
        transient String userId;

        static LostFound found(String name, String address, String lineName, String time) {
            LostFound f = new LostFound();
            f.name = name;
            f.address = address;
            f.lineName = lineName;
            f.time = time;
            f.createTime = time;
            f.phone = "";
            f.type = 2;
            return f;
        }
    }
}
