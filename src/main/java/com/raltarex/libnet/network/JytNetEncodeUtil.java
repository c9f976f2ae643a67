/*
 * Wraps request payloads and unwraps response payloads with two layers of encryption. A fresh key
 * from JytNetEncode.getRandNumber encrypts the payload through CryptoUtil. That key is itself
 * encrypted with the hex public key through CipherUtil and sent hex-encoded as the "secret" value.
 * Decoding runs the same steps backwards, reading the secret from the response header of that
 * name, so both directions depend on the same public key. Every method catches all exceptions and
 * only logs them, so a failure gives an empty or partly filled result rather than a thrown error.
 */
package com.raltarex.libnet.network;

import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import utils.CipherUtil;
import utils.CryptoUtil;
import utils.HexUtil;
import app.util.JsonUtils;
import app.util.Logger;

import com.raltarex.libnet.JytNetEncode;
import com.raltarex.libnet.network.BaseBean.ApiBean;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.BaseBean.AskBaseBean;

import retrofit2.Response;

import java.net.URLEncoder;

public class JytNetEncodeUtil {
    public static final String TAG = JytNetEncodeUtil.class.getSimpleName();

    /**
     * Returns null unless the response is 2xx and has a body; otherwise the body's data field is
     * decrypted with the key carried in the "secret" response header.
     */
    public static String decodeToData(String publicKey, Response<ApiResponse<String>> response) {

        if (response.isSuccessful()) {
            ApiResponse<String> result = response.body();
            if (result != null) {
                String data = response.body().getData();
                String secret = response.headers().get("secret");
                return decodeToData(publicKey, data, secret);
            }
        }
        return null;
    }

    /**
     * Because result starts as "", a failure anywhere in the try returns "" rather than null,
     * while a decrypted text equal to the literal "null" is turned into null.
     */
    public static String decodeToData(String publicKey, String data, String secret) {
        String result = "";
        try {

            byte[] bytesPublicKey = HexUtil.toBytes(publicKey);
            // the header secret holds the encrypted data key
            byte[] bytesSecret = HexUtil.toBytes(secret);
            byte[] bytesKey = CipherUtil.decrypt(bytesSecret, bytesPublicKey);
            // The key bytes become a String with the platform default charset, which matches
            // keyA.getBytes() on the encode side.
            String keyA = new String(bytesKey);
            result = CryptoUtil.decrypt(data, keyA);
            if ("null".equals(result)) {
                result = null;
            }
        } catch (Exception e) {
            Logger.logDebug(TAG, e.toString());
        }
        Logger.logDebug(TAG + "_decodeToData", result);
        return result;
    }

    /**
     * Wraps obj in an AskBaseBean envelope before serializing, unlike the String overload, which
     * encrypts the JSON as given. On an exception neither secret nor body is set, since both
     * setters run after every step that can fail.
     */
    public static ApiBean encodeToApiBean(String publicKey, Object obj) {
        String json;
        String secret;
        ApiBean apiBean = new ApiBean();
        try {
            json = JsonUtils.toJson(new AskBaseBean().setBody(obj));
            Logger.logDebug(TAG + "postData", json);
            // A new key is drawn on each call, so every request carries its own secret.
            String keyA = JytNetEncode.getRandNumber();
            byte[] bytesPublicKey = HexUtil.toBytes(publicKey);

            String body = CryptoUtil.encrypt(json, keyA);
            byte[] temp = CipherUtil.encrypt(keyA.getBytes(), bytesPublicKey);
            secret = HexUtil.toHex(temp);
            RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                    body);
            apiBean.setSecret(secret);
            apiBean.setBody(requestBody);
        } catch (Exception e) {
            Logger.logDebug(TAG + "_encodeToBody", e.getMessage());
            e.printStackTrace();
        }
        return apiBean;
    }

    /**
     * Same encryption as encodeToApiBean, but the ciphertext is URL-encoded and stored as data
     * instead of a request body, so it can travel in a query string.
     */
    public static ApiBean encodeToApiBeanData(String publicKey, String json) {
        String secret;
        ApiBean apiBean = new ApiBean();
        try {
            Logger.logDebug(TAG + "postData", json);
            String keyA = JytNetEncode.getRandNumber();
            byte[] bytesPublicKey = HexUtil.toBytes(publicKey);

            String body = CryptoUtil.encrypt(json, keyA);
            byte[] temp = CipherUtil.encrypt(keyA.getBytes(), bytesPublicKey);
            secret = HexUtil.toHex(temp);
            // An empty ciphertext is left as it is, without URL encoding.
            if (!TextUtils.isEmpty(body)) {
                body = URLEncoder.encode(body);
            }
            apiBean.setSecret(secret);
            apiBean.setData(body);
        } catch (Exception e) {
            Logger.logDebug(TAG + "_encodeToBody", e.getMessage());
            e.printStackTrace();
        }
        return apiBean;
    }

    /**
     * String overload used by the signing interceptors: the text is encrypted directly with no
     * AskBaseBean wrapper and sent with the JSON media type.
     */
    public static ApiBean encodeToApiBean(String publicKey, String json) {
        String secret;
        ApiBean apiBean = new ApiBean();
        try {
            Logger.logDebug(TAG + "postData", json);
            String keyA = JytNetEncode.getRandNumber();
            byte[] bytesPublicKey = HexUtil.toBytes(publicKey);

            String body = CryptoUtil.encrypt(json, keyA);
            byte[] temp = CipherUtil.encrypt(keyA.getBytes(), bytesPublicKey);
            secret = HexUtil.toHex(temp);
            RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                    body);
            apiBean.setSecret(secret);
            apiBean.setBody(requestBody);
        } catch (Exception e) {
            Logger.logDebug(TAG + "_encodeToBody", e.getMessage());
            e.printStackTrace();
        }
        return apiBean;
    }


}
