// Stand-in for the NFC card gateway SDK's CardGatewayClient (card.gateway), an SDK no registry
// serves. The gateway is a server that commands the card step by step; this client posts each call
// as JSON to the gateway path of the app's own backend host (AppExamineHosts.getMcHost, the
// stand-in server here) and returns its ServiceResponse JSON. When it can't be reached it answers
// code "1" ("card gateway unavailable") with no APDUs.
package card.gateway;

import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.network.AppExamineHosts;

public class CardGatewayClient {
    static final String PATH = "/card/gateway";

    public static String callCardGateway(String interfaceName, String samType, String busiBody, String token,
                                         String histBytes, String nfcSn, String apduResult, String data) {
        JSONObject call = new JSONObject();
        call.put("interfaceName", interfaceName);
        call.put("samType", samType);
        call.put("busiBody", busiBody);
        call.put("token", token);
        call.put("histBytes", histBytes);
        call.put("nfcSn", nfcSn);
        call.put("apduResult", apduResult);
        call.put("data", data);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppExamineHosts.getMcHost() + PATH).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(call.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            JSONObject response = new JSONObject();
            response.put("code", "1");
            response.put("desc", "卡网关不可用");
            response.put("msgBody", "card gateway unavailable: " + interfaceName);
            response.put("end", true);
            return response.toJSONString();
        }
    }
}
