/*
 * Retrofit asks this factory about each service method. It accepts only methods that return
 * LiveData<X> and builds a LiveDataCallAdapter with response type X, passing on the IApiCallback
 * set on the factory.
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

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    public final static String TAG = LiveDataCallAdapterFactory.class.getSimpleName();
    public IApiCallback mIApiCallback;

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            // Returning null lets Retrofit try the next registered adapter factory.
            return null;
        }
        // Example: LiveData<ApiResponse<User>> gives observableType ApiResponse<User> and raw type
        // ApiResponse, so isApiResponse is true.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawObservableType = getRawType(observableType);
        Logger.logDebug(TAG,"rawType = " +rawObservableType.getSimpleName());
        boolean isApiResponse = rawObservableType == ApiResponse.class;

        // A raw ApiResponse is rejected when the service is created, because the converter needs
        // the inner type to parse the data.
        if (isApiResponse && !(observableType instanceof ParameterizedType)) {
            String msg = "Response must be parameterized as ApiResponse<T>";
            Logger.logDebug(TAG,msg);
            throw new IllegalStateException(msg);
        }
        return new LiveDataCallAdapter(observableType, isApiResponse).setIApiCallback(mIApiCallback);
    }


    /**
     * Must be called before Retrofit asks for adapters, since get copies the value at that moment.
     */
    public LiveDataCallAdapterFactory setIApiCallback(IApiCallback IApiCallback) {
        mIApiCallback = IApiCallback;
        return this;
    }
}
