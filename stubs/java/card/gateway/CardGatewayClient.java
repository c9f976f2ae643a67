// Stand-in for the NFC card gateway SDK's CardGatewayClient (card.gateway), an SDK no registry
// serves. The gateway server that commands the card can't be had, so every call answers with a
// ServiceResponse error (code "1", "card gateway unavailable") and sends no APDUs.
package card.gateway;

import com.alibaba.fastjson.JSONObject;

public class CardGatewayClient {

    public static String callCardGateway(String interfaceName, String samType, String busiBody, String token,
                                         String histBytes, String nfcSn, String apduResult, String data) {
        JSONObject response = new JSONObject();
        response.put("code", "1");
        response.put("desc", "卡网关不可用");
        response.put("msgBody", "card gateway unavailable: " + interfaceName);
        response.put("end", true);
        return response.toJSONString();
    }
}
