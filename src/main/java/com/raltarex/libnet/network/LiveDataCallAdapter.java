/*
 * Turns a Retrofit Call into a LiveData that starts the request once, when it first gets an active
 * observer. Whatever comes back, whether a body, a missing body or a failure, is posted as a
 * value. With isApiResponse true, an error becomes an ApiResponse with code -1; otherwise the body
 * or null is posted. The IApiCallback set on the adapter is copied into each NetLiveData it
 * creates and is told when an ApiResponse carries the login code.
 */
package com.raltarex.libnet.network;

import androidx.lifecycle.LiveData;

import app.util.Logger;

import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.api.IApiCallback;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

public class LiveDataCallAdapter<T> implements CallAdapter<T, LiveData<T>> {


    /**
     * Type the converter must produce, which is the LiveData's type argument.
     */
    public Type mResponseType;
    /**
     * True when that type is ApiResponse; it decides what is posted on errors.
     */
    public boolean isApiResponse;
    public IApiCallback mIApiCallback;

    public LiveDataCallAdapter(Type responseType, boolean isApiResponse) {
        mResponseType = responseType;
        this.isApiResponse = isApiResponse;
    }

    @Override
    public LiveData<T> adapt(Call<T> call) {
        // Each call gets its own NetLiveData, and the callback is copied here, so it must be set
        // on the adapter before adapt runs.
        return new NetLiveData<T>(call, isApiResponse).setIApiCallback(mIApiCallback);
    }

    @Override
    public Type responseType() {
        return mResponseType;
    }


    public LiveDataCallAdapter setIApiCallback(IApiCallback IApiCallback) {
        mIApiCallback = IApiCallback;
        return this;
    }

    public static class NetLiveData<T> extends LiveData<T> {

        public final Call<T> call;
        public boolean isApiResponse;
        /**
         * Makes sure the request is enqueued only once; a later onActive, for example after an
         * observer leaves and comes back, keeps the posted value instead of fetching again.
         */
        public AtomicBoolean stared = new AtomicBoolean(false);

        public IApiCallback mIApiCallback;

        public NetLiveData(Call<T> call, boolean isApiResponse) {
            this.call = call;
            this.isApiResponse = isApiResponse;
        }

        @Override
        public void onActive() {
            super.onActive();
            if (stared.compareAndSet(false, true)) {
                // enqueue delivers results off the main thread, which is why values are posted
                // with postValue rather than setValue.
                call.enqueue(new Callback<T>() {
                    @Override
                    public void onResponse(Call<T> call, Response<T> response) {
                        // Only an ApiResponse body is checked for the login code; other body types
                        // are posted as they are.
                        T body = response.body();
                        if (body != null) {
                            // 20001: the server asks for a new login
                            if (body instanceof ApiResponse && ((ApiResponse) body).getCode() == 20001){
                                // The body is still posted after onNeedLogin, so observers see
                                // this response as well.
                                mIApiCallback.onNeedLogin();
                            }
                            postValue(body);
                        } else {
                            // A missing body, for example on a non-2xx status, becomes an
                            // ApiResponse with code -1 (null for other types), so observers always
                            // receive a value.
                            postValue(isApiResponse ? (T) new ApiResponse(-1, response.toString()) : null);
                            Logger.logDebug("LiveDataCallAdapter_onResponse", response.toString());
                        }
                    }


                    @Override
                    public void onFailure(Call<T> call, Throwable t) {
                        // An ApiResponse type gets a -1 ApiResponse; any other type gets null.
                        if (isApiResponse) {
                            // NetException turns the throwable into a readable message, which
                            // becomes the ApiResponse message.
                            String errInfo = NetException.handleException(t);
                            postValue((T) new ApiResponse(-1, errInfo));
                            Logger.logDebug("LiveDataCallAdapter_onFailure", t.getMessage());
                        } else {
                            String errInfo = NetException.handleException(t);
                            postValue(null);
                            Logger.logDebug("LiveDataCallAdapter_onFailure1", t.getMessage());
                        }
                    }
                });
            }
        }

        public NetLiveData setIApiCallback(IApiCallback IApiCallback) {
            mIApiCallback = IApiCallback;
            return this;
        }
    }

}
