/*
 * Variant LiveData adapter that asks Retrofit for the raw body as a String and decides, for each
 * response, how to read it. A body that looks like JSON is parsed straight into the declared type.
 * Otherwise, for an ApiResponse type with a secret header, the body is decoded with the public key
 * and then parsed. Anything else becomes a -1 ApiResponse. As in the first adapter, each
 * NetLiveData enqueues its Call once, on its first activation, and posts one value.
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
public class JytLiveDataCallAdapter2<T> implements CallAdapter<String, LiveData<T>> {
    /**
     * The declared LiveData type argument, used as the target of both Gson parses.
     */
    public Type mResponseType;
    public IApiCallback mIApiCallback;
    /**
     * True only for ApiResponse types. It decides whether the body can be decoded and what
     * onFailure posts.
     */
    public boolean isApiResponse;
    public String publicKey = "";
    public static final String TAG = "JytLiveDataCallAdapter2";

    public JytLiveDataCallAdapter2(Type responseType, boolean isApiResponse) {
        mResponseType = responseType;
        this.isApiResponse = isApiResponse;

    }

    @Override
    public Type responseType() {
        // Retrofit must convert each body into a String, so the Retrofit instance needs a
        // converter that can produce String; this adapter then does its own parsing.
        return String.class;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public LiveData<T> adapt(@NonNull Call<String> call) {
        // The key is handed over through setPK and stored as mPK; as in the first adapter, the
        // values are copied at adapt time.
        return new NetLiveData<T>(call,
                mResponseType,
                isApiResponse)
                .setIApiCallback(mIApiCallback)
                .setPK(publicKey);
    }

    public JytLiveDataCallAdapter2 setIApiCallback(IApiCallback iApiCallback) {
        mIApiCallback = iApiCallback;
        return this;
    }

    public JytLiveDataCallAdapter2 setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    @SuppressLint("RestrictedApi")
    public static class NetLiveData<T> extends LiveData<T> {
        public final Call<String> call;
        public Type mResponseType;
        /**
         * Ensures the Call is enqueued at most once, on the first onActive.
         */
        public AtomicBoolean stared = new AtomicBoolean(false);
        public boolean isApiResponse;
        public IApiCallback mIApiCallback;
        public String mPK = "";

        public NetLiveData(
                Call<String> call,
                Type responseType,
                boolean isApiResponse) {
            this.call = call;
            mResponseType = responseType;
            this.isApiResponse = isApiResponse;
        }

        @Override
        public void onActive() {
            super.onActive();
            // Only the first activation enqueues the Call. LiveData replays the last posted value
            // to observers that come back later.
            if (stared.compareAndSet(false, true)) {

                call.enqueue(new Callback<String>() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void onFailure(Call<String> call, Throwable throwable) {
                        if (isApiResponse) {

                            // NetException converts the throwable into the message text carried by
                            // the -1 response.
                            String errorMsg = NetException.handleException(throwable);
                            // An ApiResponse type gets a -1 ApiResponse; any other type gets null.
                            postValue((T) new ApiResponse<String>(-1, errorMsg));
                            Logger.logDebug("LiveDataCallAdapter_onFailure", throwable.getMessage());
                        } else {
                            String errorMsg = NetException.handleException(throwable);
                            postValue(null);
                            Logger.logDebug("LiveDataCallAdapter_onFailure1", throwable.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        String result = response.body();
                        // A JSON-looking body is treated as unencrypted and parsed straight to
                        // mResponseType.
                        if (isJson(result)) {
                            // 未加密的json直接解析返回
                            Logger.logDebug(TAG + "_onResponse", "result=" + result);
                            Object bean;
                            try {
                                // Applies to any declared type, whether ApiResponse or not. A
                                // malformed body is caught below and becomes a -1 ApiResponse.
                                bean = JsonUtils.gson.fromJson(result, mResponseType);
                            } catch (JsonParseException e) {
                                bean = new ApiResponse<String>(-1, "ERROR：数据解析失败！");
                                Logger.logDebug(TAG + "_onResponse", e.toString());
                            }
                            postValue((T) bean);
                        } else {
                            // Reached for bodies that do not look like JSON, including a null body
                            // from a failed status, since isJson(null) is false.
                            String secert = response.headers().get("secret");

                            // All three must hold: an ApiResponse type, a non-empty body and a
                            // non-empty secret header. For example, a plain declared type with an
                            // encoded body falls through to the -1 branch.
                            if (isApiResponse && !TextUtils.isEmpty(result) && !TextUtils.isEmpty(secert)) {
                                // Unlike the first adapter, this decodes the whole body rather
                                // than only a data field, and parses the result directly without
                                // rebuilding the envelope.
                                String newResult = JytNetEncodeUtil.decodeToData(mPK, result, secert);
                                Logger.logDebug(TAG + "_onResponse", "result=" + newResult);

                                Object data = null;
                                try {
                                    // fromJson on a TypeAdapter declares IOException, which is
                                    // caught together with parse errors.
                                    data = new Gson().getAdapter(TypeToken.get(mResponseType)).fromJson(newResult);
                                } catch (IOException | JsonParseException e) {
                                    data = new ApiResponse<String>(-1, "ERROR：数据解析失败！");
                                    Logger.logDebug(TAG + "_onResponse", e.toString());
                                }
                                postValue((T) data);
                            } else {
                                // Covers a missing secret, an empty body, or a non-ApiResponse
                                // type whose body does not look like JSON.
                                Logger.logDebug(TAG + "_onResponse", response.toString());
                                //内部直接返回response.toString()
                                postValue((T) new ApiResponse<String>(-1, response.toString()));
                            }

                        }

                    }
                });
            }
        }


        public NetLiveData setIApiCallback(IApiCallback iApiCallback) {
            mIApiCallback = iApiCallback;
            return this;
        }

        /**
         * Called setPK here, while the outer adapter's method is setPublicKey; both set the key
         * passed to decodeToData.
         */
        public NetLiveData setPK(String pk) {
            mPK = pk;
            return this;
        }
    }

    /**
     * 判断是否是json结构
     */
    public static boolean isJson(String value) {
        // Same shape check as JytLiveDataCallAdapter.isJson: the trimmed text must open and close
        // with {} or []. For example, " [1,2] " is true, while "abc" and null are false.
        if (!TextUtils.isEmpty(value)) {
            value = value.trim();
            if ((value.startsWith("{") && value.endsWith("}")) || (value.startsWith("[") && value.endsWith("]"))) {
                return true;
            }
        }
        return false;
    }
}
