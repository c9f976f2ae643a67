/*
 * STAND-IN, part of the stand-in backend (see StandInServer): the web pages the app's web
 * container (WebBridgeActivity) opens, and the image upload their bridge calls lead to.
 * Pages under /h5/<name>: each is built from the request (the user info the app puts in the link)
 * and the server's state, and its script makes one call on the app's bridge (CQCKWebBridge),
 * as the real pages do. market/oss/upload/base64 keeps an uploaded image and answers its address,
 * served under /oss/.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CommonRoutes {
    /** Images uploaded by the app, by file name. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Addresses of the uploads, in order (for tests). */
    public final List<String> uploaded = new CopyOnWriteArrayList<>();
    private static final Map<StandInServer, CommonRoutes> ALL = new ConcurrentHashMap<>();

    static void register(StandInServer s) {
        CommonRoutes c = new CommonRoutes();
        ALL.put(s, c);
        s.routes.put("market/oss/upload/base64", r -> {
            byte[] image;
            try {
                image = Base64.getDecoder().decode(r.need("图片", "base64").replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                throw new StandInServer.ApiError(StandInServer.BAD_REQUEST, "图片格式错误");
            }
            String name = (c.uploads.size() + 1) + (r.str("fileName") == null ? "" : "_" + r.str("fileName").replaceAll("[^0-9A-Za-z_]", "")) + ".jpg";
            c.uploads.put(name, image);
            String url = s.host() + "/oss/" + name;
            c.uploaded.add(url);
            return url;
        });
        s.pages.put("/oss/", ex -> {
            byte[] image = c.uploads.get(ex.getRequestURI().getPath().substring("/oss/".length()));
            answer(ex, image == null ? 404 : 200, "image/jpeg", image == null ? new byte[0] : image);
        });
        s.pages.put("/h5/", ex -> page(s, ex));
    }

    /** The upload state of a running server, for tests. */
    public static CommonRoutes of(StandInServer s) {
        return ALL.get(s);
    }

    /** /h5/user: the signed-in user and a fetchUserInfo call; /h5/photo: a photo call (uploaded unless upload=0). */
    private static void page(StandInServer s, HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/h5/".length());
        String title;
        String body;
        String call;
        if ("user".equals(name)) {
            String phone = null;
            String info = param(ex.getRequestURI().getRawQuery(), "info");
            if (info != null) {
                JsonObject o = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(info),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                StandInServer.Session session = s.state().sessions.get(o.get("MAASP-TOKEN").getAsString());
                for (StandInServer.User u : s.state().users.values()) {
                    if (session != null && session.valid() && u.userId.equals(session.userId)
                            && u.userId.equals(o.get("userId").getAsString())) phone = u.phone;
                }
            }
            title = "我的信息";
            body = phone == null ? "未登录" : "当前用户 " + phone;
            call = "cqck://user/fetchUserInfo?{\"callbackId\":\"user_1\",\"data\":{}}";
        } else if ("photo".equals(name)) {
            String max = param(ex.getRequestURI().getRawQuery(), "max");
            title = "上传照片";
            body = "请上传照片";
            call = "cqck://ui/photo?{\"callbackId\":\"photo_1\",\"data\":{\"allowTakcPicture\":true,"
                    + "\"allowFetchPhotoAlbum\":true,\"maxSize\":" + (max == null ? "1" : max) + ",\"needUpload\":"
                    + !"0".equals(param(ex.getRequestURI().getRawQuery(), "upload")) + "}}";
        } else {
            answer(ex, 404, "text/html; charset=utf-8", "<html><body>页面不存在</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><head><title>" + title + "</title></head><body><p id=\"info\">" + body + "</p>\n"
                + "<script>CQCKWebBridge.webMessage('" + call + "');</script></body></html>";
        answer(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String param(String query, String key) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(key + "=")) return URLDecoder.decode(pair.substring(key.length() + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void answer(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
