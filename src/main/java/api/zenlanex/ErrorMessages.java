/*
 * Maps a network or parsing failure to a user-facing Chinese message after logging it: HTTP errors
 * get the generic text with the status code appended, JSON and parse errors get a parse-error
 * text, and every other throwable keeps the generic text.
 */
package api.zenlanex;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import retrofit2.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import app.util.Logger;

public class ErrorMessages {
    public static String getErrorMessage(Throwable e) {
        Logger.logDebug("NetException", e.toString());
        String errorMessage = "网络异常，请稍后再试";
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int errorCode = httpException.code();
            // A 404 response gives the generic text followed by "(404)".
            errorMessage = "网络异常，请稍后再试" + "(" + httpException.code() + ")";
        } else if(e instanceof SocketTimeoutException) {
            // 超时沿用默认提示
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            errorMessage = "数据解析错误";
        } else if (e instanceof ConnectException) {
            // 连接失败沿用默认提示
        }
        return errorMessage;
    }
}
