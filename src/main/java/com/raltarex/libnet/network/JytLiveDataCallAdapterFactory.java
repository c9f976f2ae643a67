/*
 * Retrofit call adapter factory that claims only methods returning LiveData<X> and gives each one
 * a JytLiveDataCallAdapter for X. It records whether X is ApiResponse, requires ApiResponse to be
 * parameterized, and passes its stored public key and IApiCallback on to every adapter it creates.
 */
package com.raltarex.libnet.network;

import androidx.lifecycle.LiveData;

import app.util.Logger;

import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.api.IApiCallback;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * LiveData适配器工厂
 */
public class JytLiveDataCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Defaults to empty; only the two-argument constructor sets it.
     */
    public String publicKey = "";
    public IApiCallback mIApiCallback;
    public static final String TAG = "JytLiveDataCallAdapterFactory";

    public JytLiveDataCallAdapterFactory() {
    }

    public JytLiveDataCallAdapterFactory(String publicKey, IApiCallback iApiCallback) {
        mIApiCallback = iApiCallback;
        this.publicKey = publicKey;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // 获取原始类型
        Class<?> rawType = getRawType(returnType);

        // 返回值必须是LiveData，通过泛型限定LiveData的类型（LiveData<ApiResponse<String>>）
        if (rawType != LiveData.class) {
            // Returning null lets Retrofit try the next registered factory for methods that do not
            // return LiveData.
            return null;
        }

        // 获取第一个泛型类型
        Type paramType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // The cast above assumes LiveData is declared with a type argument. For example,
        // LiveData<ApiResponse<User>> gives paramType ApiResponse<User> and raw class ApiResponse.
        Class rawObservableType = getRawType(paramType);

        //打印、检验泛型类型
        Logger.logDebug(TAG, "rawType = " + rawObservableType.getSimpleName());

        boolean isApiResponse = false;
        // Compares raw classes exactly, so a subclass of ApiResponse is treated as a
        // non-ApiResponse type.
        if (rawObservableType == ApiResponse.class) {
            isApiResponse = true;
        }

        // 如果泛型类型不是ApiResponse<T>抛错
        if (isApiResponse && !(paramType instanceof ParameterizedType)) {
            // A raw LiveData<ApiResponse> fails here, when Retrofit asks for that method's
            // adapter.
            Logger.logDebug(TAG, "Response must be parameterized as ApiResponse<T>");
            throw new IllegalStateException(
                    "Response must be parameterized " + "as ApiResponse<T>");
        }

        // Each call creates a new adapter that carries the factory's current callback and key.
        return new JytLiveDataCallAdapter(paramType, isApiResponse).setIApiCallback(mIApiCallback)
                .setPublicKey(publicKey);
    }

    public JytLiveDataCallAdapterFactory setIApiCallback(IApiCallback iApiCallback) {
        mIApiCallback = iApiCallback;
        return this;
    }


}
