/*
 * Counterpart factory that gives methods returning LiveData a JytLiveDataCallAdapter2 for their
 * type argument, passing on its public key and IApiCallback. Methods that do not return LiveData
 * get null. Its type check differs from the first factory's: ApiResponse types pass as they are,
 * and any other type argument must itself be parameterized.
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
 * LiveData适配器工厂2
 */
public class JytLiveDataCallAdapterFactory2 extends CallAdapter.Factory {
    /**
     * Has no default value and holds whatever the constructor received.
     */
    public String publicKey;
    public IApiCallback mIApiCallback;
    public static final String TAG = "JytLiveDataCallAdapterFactory2";


    public JytLiveDataCallAdapterFactory2(String publicKey, IApiCallback iApiCallback) {
        this.publicKey = publicKey;
        mIApiCallback = iApiCallback;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // 获取原始类型
        Class<?> rawType = getRawType(returnType);

        // 返回值必须是LiveData，通过泛型限定LiveData的类型（LiveData<ApiResponse<String>>）
        if (rawType != LiveData.class) {
            return null;
        }

        // 获取第一个泛型类型
        Type paramType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // For example, LiveData<List<Foo>> gives raw class List, so isApiResponse stays false and
        // the parameterized check below passes.
        Class rawObservableType = getRawType(paramType);

        //打印、检验泛型类型
        Logger.logDebug(TAG, "rawType = " + rawObservableType.getSimpleName());

        boolean isApiResponse = false;
        if (rawObservableType == ApiResponse.class) {
            isApiResponse = true;
        }

        // 非ApiResponse且未参数化时抛错
        if (!isApiResponse) {
            // A plain class argument such as LiveData<User> is rejected here, while
            // LiveData<List<User>> passes.
            if (!(paramType instanceof ParameterizedType)) {
                Logger.logDebug(TAG, "Response must be parameterized as ApiResponse<T>");
                throw new IllegalStateException(
                        "Response must be parameterized " + "as ApiResponse<T>");
            }

        }

        // The adapter returned here asks Retrofit for a String body, unlike the adapter from the
        // first factory.
        return new JytLiveDataCallAdapter2(paramType, isApiResponse).setIApiCallback(mIApiCallback).setPublicKey(publicKey);
    }


    public JytLiveDataCallAdapterFactory2 setIApiCallback(IApiCallback iApiCallback) {
        mIApiCallback = iApiCallback;
        return this;
    }


}
