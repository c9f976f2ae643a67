/*
 * Runs an NFC card transaction as a loop with a remote card gateway. runOperation turns an
 * operation code and order JSON into a gateway interface name and request body, then hands them to
 * runBusiness. runBusiness calls the gateway over and over, runs the card commands it returns
 * against the tag through the recharge activity, and posts the collected answers back on the next
 * call. The loop ends when the gateway reports a non-zero code, signals the end of the business,
 * or a card command fails. The static token is sent on every gateway call and is filled only by
 * fetchToken; initConfig hands the connection settings to the gateway's config holder.
 */
package app.nfc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.raltarex.commonsdk.entity.iccard.NfcResult;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.mobilebus.buscard.view.IcCardNfcRechargeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.util.Logger;
import card.gateway.CardConfigHolder;
import card.gateway.CardGatewayClient;
import card.gateway.TokenManager;
import card.model.ConnectConfig;
import card.model.ServiceResponse;

public class CardBusiness {

    public static String TAG = "CardBusinessTest";
    /**
     * Shared by every gateway call. It starts as an empty string and is replaced only when
     * fetchToken gets a response with a token field.
     */
    public static String token = "";

    /**
     * The interface name, SAM type, body, token, historical bytes and tag id stay fixed for the
     * whole run. Only apduResult and data change between rounds, and the first round sends empty
     * strings for both.
     */
    public static NfcResult runBusiness(String interfaceName, String busiBodyStr)  {
        NfcResult nfcResult = new NfcResult();
        String histByte = IcCardNfcRechargeActivity.readHistoricalBytes();
        // Sends a command to the tag itself, so it runs once per transaction before the loop
        // rather than in every round.
        String samType = detectSamType();

        String apduResult = "";
        String nfcSn = IcCardNfcRechargeActivity.readTagId();
        String apiUrl = "";
        String data = "";
        // 与后台交替执行，直到业务结束、出错或APDU执行失败
        while (true) {
            // apduResult and data carry the previous round's card answers and echoed message body
            // back to the gateway.
            String bariMsgBodyResult = CardGatewayClient.callCardGateway(interfaceName, samType, busiBodyStr, token, histByte, nfcSn, apduResult, data);

            ServiceResponse serviceResponse = JSON.parseObject(bariMsgBodyResult, ServiceResponse.class);

            // Any code other than "0" stops the loop. desc becomes the user-facing info, while
            // msgBody goes only to the log.
            if (!serviceResponse.getCode().equals("0")) {
                nfcResult.setOk(false);
                nfcResult.setInfo(serviceResponse.getDesc());

                String err = "后台服务返回错误，错误信息: " + serviceResponse.getMsgBody();
                Logger.logVerbose(TAG, err);
                break;
            }

            // 业务接口执行完成
            if (serviceResponse.isEnd()) {
                String cardBusinessResult = serviceResponse.getResult();
                nfcResult.setOk(true);
                nfcResult.setInfo(cardBusinessResult);
                Logger.logVerbose(TAG, cardBusinessResult);
                break;
            }
            else {
                // The message body of an unfinished round is sent back as data on the next call.
                apiUrl = serviceResponse.getMsgBody();
                data = apiUrl;
            }

            String apdus = serviceResponse.getApdus();
            // A round without commands sends null as apduResult on the next call, so the gateway
            // gets no card answers for that round.
            if (apdus == null) {
                apduResult = null;
            }
            else {
                // A failing command ends the whole transaction. The exception message is the
                // status word thrown by buildApduResult.
                try {
                    apduResult = buildApduResult(apdus);
                }
                catch (Exception ex) {
                    String err = ex.getMessage();
                    nfcResult.setOk(false);
                    // The caller shows info as a toast, so a readable reason leads and the status
                    // word (e.g. "6A82", or "FFFF" when the tag gave no answer) follows it.
                    nfcResult.setInfo("卡片读写失败，请重试" + (err == null || err.isEmpty() ? "" : "（" + err + "）"));
                    break;
                }
            }
        }

        return nfcResult;
    }

    /**
     * methodType 0 to 4 selects ReadCard, Credit, CreditYP, AnnualCheck or ExceptRevert. Only 0, 1
     * and 4 build a JSON body; 2, 3 and any other code send an empty string, and any other code
     * also leaves the interface name empty.
     */
    public static NfcResult runOperation(int methodType, String params) {
        String ceipInterfaceMethod = "";
        String busiBodyStr = "";
        JSONObject busiBody = new JSONObject();

        switch (methodType) {
            case 0: {
                // 读卡
                busiBody.put("isCheckBLK", "00");

                ceipInterfaceMethod = "ReadCard";
                busiBodyStr = busiBody.toJSONString();
                break;
            }
            case 1: {
                // params is read only for a credit, as the JSON of an OrderDetailBean.
                OrderDetailBean orderDetailBean = new Gson().fromJson(params, new TypeToken<OrderDetailBean>() {
                }.getType());
                Logger.logVerbose(TAG, new Gson().toJson(orderDetailBean));
                // The amount is divided by 100 to get the yuan value the body expects. For
                // example, 1000 becomes "10.0", because concatenating a double keeps the trailing
                // decimal.
                double exactResult = orderDetailBean.getAmount() / 100.0;
                // 圈存
                busiBody.put("cardNo", orderDetailBean.getCardNo());  // 卡号
                busiBody.put("orderFrom", "");
                busiBody.put("orderNo", orderDetailBean.getPayTransaction());  // 支付凭证
                busiBody.put("payWay", "1002");  // 支付方式
                busiBody.put("rechargeFee", "" + exactResult);  // 充值金额，单位元
                busiBody.put("tradeSmallType", "10");  // 充值小类
                busiBody.put("tradeType", "12");  // 交易类型

                ceipInterfaceMethod = "Credit";
                busiBodyStr = busiBody.toJSONString();
                break;
            }
            case 2: {
                ceipInterfaceMethod = "CreditYP";
                break;
            }
            case 3: {
                // 年审
                ceipInterfaceMethod = "AnnualCheck";
                break;
            }
            case 4: {
                // 回写异常
                busiBodyStr = busiBody.toJSONString();

                ceipInterfaceMethod = "ExceptRevert";
                break;
            }
        }

        return runBusiness(ceipInterfaceMethod, busiBodyStr);
    }

    /**
     * Runs the gateway's JSON array of commands in order and returns a JSON object that maps
     * command names to answers. The type decides whether the status word must be 9000 and whether
     * the answer is kept: checkAndReturn keeps the data without its status word, noCheckReturn
     * keeps the full response, and the two NoReturn types keep nothing.
     */
    public static String buildApduResult(String apdusStr) throws Exception {
        JSONObject apduResultDict = new JSONObject();

        JSONArray apdus = JSON.parseArray(apdusStr);
        for (Object objapdu : apdus) {
            JSONObject apdu = (JSONObject) objapdu;

            String name = apdu.getString("name");
            String type = apdu.getString("type");
            // Spaces are removed, so "00 B0 00" is sent as "00B000".
            String apduCmd = apdu.getString("apdu").replaceAll(" ", "");

            if (type.equals("checkAndReturn")) {
                String rsp = sendApdu(apduCmd);
                // The last four hex characters are the status word. For example, "1234569000"
                // gives sw "9000" and data "123456".
                String sw = rsp.substring(rsp.length() - 4);
                if (!sw.equals("9000")) {
                    // Stops at the first failing command, so the commands after it are not sent.
                    throw new Exception(sw);
                }

                String dataPart = rsp.substring(0, rsp.length() - 4);
                // If a name repeats, the later answer replaces the earlier one.
                apduResultDict.put(name, dataPart);
            }
            else if (type.equals("checkNoReturn")) {
                String rsp = sendApdu(apduCmd);
                String sw = rsp.substring(rsp.length() - 4);
                if (!sw.equals("9000")) {
                    throw new Exception(sw);
                }
            }
            else if (type.equals("noCheckReturn")) {
                String rsp = sendApdu(apduCmd);
                // Kept as sent back, status word included.
                apduResultDict.put(name, rsp);
            }
            else if (type.equals("noCheckNoReturn")) {
                sendApdu(apduCmd);
            }
            else {
                // An unknown type throws with an empty message, so runBusiness shows the failure
                // text without the bracketed reason.
                throw new Exception("");
            }
        }

        // An empty command array returns "{}".
        return JSON.toJSONString(apduResultDict);
    }

    /**
     * Sends one fixed command to the tag and sorts by status word. 9000 gives "JTB", any other
     * status gives "LOCAL", and a null or too-short response gives an empty string.
     */
    public static String detectSamType() {
        String localApdu = "00A4040008A000000632010105";
        String rsp = sendApdu(localApdu);
        // Guards the substring below, which needs at least four characters.
        if (rsp == null || rsp.length() < 4) {
            return "";
        }

        String sw = rsp.substring(rsp.length() - 4);
        if ("9000".equals(sw)) {
            return "JTB";
        }
        else {
            return "LOCAL";
        }
    }

    /**
     * Builds the gateway connection settings and passes them to CardConfigHolder. A result_code of
     * "0" in the returned JSON counts as success.
     */
    public static void initConfig() {
        ConnectConfig connectConfig = new ConnectConfig();

        connectConfig.setAddress("card-gateway.example:8496");
        connectConfig.setKeyType("CQCITY");
        connectConfig.setEncryptMode("00");
        connectConfig.setAccount("demo-account");
        connectConfig.setSubAccount("004000");
        connectConfig.setBankCode("nfc");
        connectConfig.setMerchantNo("999999999999");
        connectConfig.setHashAlgorithm("md5");
        connectConfig.setVersion("2.0");
        connectConfig.setApn("chezaijitogprs");
        connectConfig.setSamPassword("<SAM_PASSWORD>");
        connectConfig.setAuthorization("Basic <AUTH_CREDENTIALS>");
        connectConfig.setAppId("<APP_ID>");

        String result = CardConfigHolder.initConfig(connectConfig);
        JSONObject resultObj = JSON.parseObject(result);

        String resultCode = resultObj.getString("result_code");
        if (resultCode.equals("0")) {
            showMessage("初始化配置成功");
        }
        else {
            showMessage("初始化配置失败");
        }
    }

    public static void showMessage(String message) {
    }

    /**
     * Asks TokenManager for a token and stores it only when the response has a token field. The
     * raw response is returned either way, so callers can inspect a failure.
     */
    public static String fetchToken() {
        String result = TokenManager.ensureToken();

        if (JSON.parseObject(result).getString("token") != null) {
            //token值要进行赋值，后面的读写卡操作都要使用！
            token = JSON.parseObject(result).getString("token");
        }
        return result;
    }

    /**
     * Every card command in this class goes through here. Callers read the last four characters of
     * the returned hex string as the status word.
     */
    public static String sendApdu(String atpu) {
        return IcCardNfcRechargeActivity.sendApdu(atpu);
    }

}
