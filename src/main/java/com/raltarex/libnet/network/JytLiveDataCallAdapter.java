/*
 * Lets Retrofit service methods return LiveData. adapt wraps each Call in a NetLiveData, which
 * starts the request the first time it gains an active observer and then posts a single value. For
 * ApiResponse types, the data field is decoded with the public key and the server's secret header,
 * wrapped again, and parsed into the declared type. Failures become ApiResponse objects with code
 * -1, and a code of 20001 also calls the IApiCallback login hook. The factory supplies the key and
 * the callback through the fluent setters before Retrofit calls adapt.
 */
package com.raltarex.libnet.network;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.util.JsonUtils;
import app.util.Logger;

import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.api.IApiCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 自定義CallAdapter類型，直接返回LiveData類型
 */
public class JytLiveDataCallAdapter<T> implements CallAdapter<ApiResponse<String>, LiveData<T>> {
    /**
     * The full declared LiveData type argument, e.g. ApiResponse<Foo>, used for the final Gson
     * parse. It is distinct from responseType(), which Retrofit uses to convert the body.
     */
    public Type mResponseType;
    /**
     * True only when the declared type's raw class is ApiResponse; only then is the data decoded.
     */
    public boolean isApiResponse;
    public IApiCallback mIApiCallback;
    /**
     * Passed to JytNetEncodeUtil.decodeToData; it stays empty until setPublicKey is called.
     */
    public String publicKey = "";

    public JytLiveDataCallAdapter(Type responseType, boolean isApiResponse) {
        mResponseType = responseType;
        this.isApiResponse = isApiResponse;
    }

    @Override

    public Type responseType() {
        // Retrofit converts every body into a raw ApiResponse whatever the declared type, so data
        // arrives as a string. Decoding and the typed parse happen later, in NetLiveData.
        return ApiResponse.class;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public LiveData<T> adapt(@NonNull Call<ApiResponse<String>> call) {
        // Copies the current callback and key into each new NetLiveData, so setter calls made
        // after adapt do not reach LiveData objects that already exist.
        return new NetLiveData<T>(

                call,
                mResponseType,
                isApiResponse)
                .setIApiCallback(mIApiCallback)
                .setPublicKey(publicKey);
    }

    public JytLiveDataCallAdapter setIApiCallback(IApiCallback iApiCallback) {
        mIApiCallback = iApiCallback;
        return this;
    }

    public JytLiveDataCallAdapter setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    @SuppressLint("RestrictedApi")
    public static class NetLiveData<T> extends LiveData<T> {
        public final Call<ApiResponse<String>> call;
        public Type mResponseType;
        public boolean isApiResponse;
        /**
         * Ensures the request is enqueued only on the first onActive. When an observer comes back
         * later, it gets the last posted value instead of a new request.
         */
        public AtomicBoolean stared = new AtomicBoolean(false);
        public IApiCallback mIApiCallback;
        public String publicKey = "";

        public NetLiveData(
                Call<ApiResponse<String>> call,
                Type responseType,
                boolean isApiResponse) {
            this.call = call;
            mResponseType = responseType;
            this.isApiResponse = isApiResponse;
        }

        @Override
        public void onActive() {
            super.onActive();
            // compareAndSet flips false to true only once, so even concurrent activations enqueue
            // the Call a single time; a Retrofit Call can be executed only once in any case.
            if (stared.compareAndSet(false, true)) {
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
                        // Both branches post the same -1 ApiResponse carrying NetException's
                        // message and differ only in the log tag.
                        if (isApiResponse) {

                            String errorMsg = NetException.handleException(throwable);
                            // postValue may be called from any thread, and it delivers the value
                            // to observers on the main thread.
                            postValue((T) new ApiResponse<String>(-1, errorMsg));
                            Logger.logDebug("LiveDataCallAdapter_onFailure", throwable.getMessage());
                        } else {
                            String errorMsg = NetException.handleException(throwable);
                            postValue((T) new ApiResponse<String>(-1, errorMsg));
                            Logger.logDebug("LiveDataCallAdapter_onFailure1", throwable.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        ApiResponse<String> result = response.body();
                        // A null body (a non-2xx status or no content) and every non-ApiResponse
                        // type take the else branch below, which posts a -1 ApiResponse holding
                        // response.toString().
                        if (result != null && isApiResponse) {
                            //处理token过期逻辑
                            if (result.getCode() == 20001) {// token已过期
                                // Runs on each 20001 result and processing then continues, so the
                                // observer still receives the decoded value. mIApiCallback must be
                                // set before this point is reached.
                                mIApiCallback.onNeedLogin();
                            }

                            // The secret comes from a response header, not from the body. Without
                            // it, or with empty data, the result is posted undecoded.
                            String secert = response.headers().get("secret");
                            if (!TextUtils.isEmpty(secert) && !TextUtils.isEmpty(result.getData())) {
                                // Decodes the data string with the configured public key and the
                                // header secret; the decoded text may be JSON or plain text.
                                String newResult = JytNetEncodeUtil.decodeToData(publicKey, result.getData(), secert);
                                ApiResponse newBean = null;
                                // JSON text is parsed into a JsonElement so that it is written
                                // back as nested JSON rather than as a quoted string. For example,
                                // decoded {"a":1} becomes data:{"a":1}, while plain text abc
                                // becomes data:"abc".
                                if (isJson(newResult)) {
                                    JsonElement newElement = JsonUtils.fromJson(newResult, JsonElement.class);
                                    // Copies the code, message and paging fields from the original
                                    // response, so only data changes.
                                    newBean = new ApiResponse<>(result.getCode(), newElement, result.getMsg(),
                                            result.getPage(), result.getPageSize(), result.getTotal(), result.getTotalPage());

                                } else {
                                    String newString = newResult;
                                    newBean = new ApiResponse<>(result.getCode(), newString, result.getMsg(),
                                            result.getPage(), result.getPageSize(), result.getTotal(), result.getTotalPage());
                                }
                                // Round-trips through JSON so that Gson can rebuild the envelope
                                // as the full declared type, turning data into its real element
                                // type.
                                String newResultFinal = JsonUtils.toJson(newBean);
                                Object data;
                                try {
                                    // Parses with a new Gson using the exact declared type token,
                                    // e.g. ApiResponse<List<Foo>>.
                                    data = new Gson().getAdapter(TypeToken.get(mResponseType)).fromJson(newResultFinal);
                                } catch (IOException | JsonParseException e) {
                                    // A parse failure still posts a value, so observers get a -1
                                    // ApiResponse rather than nothing.
                                    data = new ApiResponse<String>(-1, "ERROR：数据解析失败！");
                                    Logger.logDebug("LiveDataCallAdapter_onResponse", e.toString());
                                }
                                postValue((T) data);
                            } else {
                                Logger.logDebug("LiveDataCallAdapter_onResponse", "no secret!");
                                // Posts Retrofit's ApiResponse unchanged, with data left as the
                                // raw string.
                                postValue((T) result);
                            }
                        } else {

                            postValue((T) new ApiResponse<String>(-1, response.toString()));
                            Logger.logDebug("LiveDataCallAdapter_onResponse", response.toString());

                        }

                    }
                });
            }
        }

        public NetLiveData setIApiCallback(IApiCallback iApiCallback) {
            mIApiCallback = iApiCallback;
            return this;
        }

        public NetLiveData setPublicKey(String publicKey) {
            this.publicKey = publicKey;
            return this;
        }
    }

    /**
     * Checks shape only: after trimming, the text must start and end with a matching pair of
     * braces or brackets, and the contents are not validated. So "{oops]" is false, "{oops}" is
     * true, and null or empty is false.
     */
    public static boolean isJson(String res) {
        if (!TextUtils.isEmpty(res)) {
            res = res.trim();
            if ((res.startsWith("{") && res.endsWith("}")) || (res.startsWith("[") && res.endsWith("]"))) {
                return true;
            }
        }
        return false;
    }
}
