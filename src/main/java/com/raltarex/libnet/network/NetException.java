/*
 * Turns a network or parsing throwable into a readable message string for display.
 */
package com.raltarex.libnet.network;

import android.net.ParseException;

import app.util.Logger;

import com.google.gson.JsonParseException;

import retrofit2.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

public class NetException {


    /*** 对应HTTP的状态码 */
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int REQUEST_TIMEOUT = 408;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int BAD_GATEWAY = 502;
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int GATEWAY_TIMEOUT = 504;

    /**
     * Types are checked in order. An HTTP error gets its status in front of the default message,
     * for example a 404 gives "ErrorCode:404," followed by errorInfo. Timeouts, parse errors and
     * connection failures each get their own message, and anything else gets errorInfo.
     */
    public static String handleException(Throwable t){
        Logger.logDebug("NetException", t.toString());
        String errInfo = errorInfo;
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            httpException.code();
            errInfo = String.format("ErrorCode:%d,", httpException.code()) + errorInfo;
        } else if (t instanceof SocketTimeoutException) {
            errInfo = "请求超时,请重试！";
        } else if ((t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof ParseException)) {
            errInfo = "数据解析错误";
        } else if (t instanceof ConnectException) {
            errInfo = "网络连接失败，请重试！";
        }
        return errInfo;
    }


    /**
     * Default message, also used as the suffix for HTTP errors.
     */
    public static final String errorInfo = "网络异常，请重试！";
}
