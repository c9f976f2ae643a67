/*
 * Caches one Retrofit per caller-chosen unique key, each with its own OkHttp client. That client
 * adds the key's headers, optionally logs, and, in the signing modes, encrypts requests. Headers
 * are stored in sOkHttpHeaderMap and read at request time, so a later get with the same key
 * replaces the headers of the cached client. Host, sign mode, public key and callback from the
 * first get for a key stay fixed. The sign value chooses the interceptor, call-adapter factory and
 * converters, which must agree on the request and response side.
 */
package com.raltarex.libnet.network;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.util.Logger;

import com.raltarex.libnet.network.BaseBean.HeaderBean;
import com.raltarex.libnet.network.api.ApiConf;
import com.raltarex.libnet.network.api.IApiCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public class MBBaseRetrofitManager {
    public static final String TAG = "NET";
    /**
     * Values for get's sign: no encryption, SignInterceptor with JytLiveDataCallAdapterFactory, or
     * SignInterceptor2 with JytLiveDataCallAdapterFactory2 and string conversion.
     */
    public static final int SIGN_NO = 0;
    public static final int SIGN_JYT = 1;
    public static final int SIGN_2 = 2;
    /**
     * In seconds; it is read only when a client builder is set up, so changing it affects only
     * clients created afterwards.
     */
    public static int sConnectTimeout = 10;
    public static OkHttpClient.Builder sOkHttpBuilder;

    /**
     * One logging interceptor is shared by all clients, so setLevel changes it for all of them;
     * get sets BODY, which overrides the BASIC set in the static block.
     */
    public static HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {

            try {
                Logger.logInfo(TAG, message);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.logDebug(TAG, message);
            }
        }
    });
    public static ConcurrentHashMap<String, Retrofit> sRetrofitMap = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, List<HeaderBean>> sOkHttpHeaderMap = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, OkHttpClient.Builder> sOkHttpBuilderMap = new ConcurrentHashMap<>();
    /**
     * Gson that reads and writes dates as "yyyy-MM-dd HH:mm:ss" for every converter built here.
     */
    public static Gson sDataFormat;

    static {
        // The shared builder's header interceptor uses the empty key, so it adds only headers
        // stored under "".
        sOkHttpBuilder = new OkHttpClient.Builder();
        sOkHttpBuilder.connectTimeout(sConnectTimeout, TimeUnit.SECONDS);
        sOkHttpBuilder.addInterceptor(new AddHeadInfoInterceptor());

        if (ApiConf.isOpenLog) {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            sOkHttpBuilder.addInterceptor(interceptor);
        }


        sDataFormat = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    public static Retrofit get(String unique, String host, List<HeaderBean> headerList, int sign, String publicKey, IApiCallback IApiCallback) {
        // Stored even when a Retrofit already exists for unique, so headers can be refreshed
        // without rebuilding the client.
        sOkHttpHeaderMap.put(unique, headerList);
        Retrofit retrofit = sRetrofitMap.get(unique);
        if (retrofit == null) {
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            okHttpClientBuilder.connectTimeout(sConnectTimeout, TimeUnit.SECONDS);
            okHttpClientBuilder.addInterceptor(new AddHeadInfoInterceptor(unique));
            if (ApiConf.isOpenLog) {
                //会打印请求响应的头部和body信息
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                okHttpClientBuilder.addInterceptor(interceptor);
            }
            // sign must be one of the three constants: for any other value retrofit stays null,
            // and ConcurrentHashMap.put then throws NullPointerException.
            switch (sign) {
                case SIGN_NO:
                    // The builder is stored before the create method runs, because each create
                    // method looks it up by unique.
                    sOkHttpBuilderMap.put(unique, okHttpClientBuilder);
                    retrofit = createRetrofitNoSign(unique, host, IApiCallback);
                    break;
                case SIGN_JYT:
                    // The signing interceptor is added last, so the header and logging
                    // interceptors see the request before it is encrypted.
                    okHttpClientBuilder.addInterceptor(new SignInterceptor(publicKey));
                    sOkHttpBuilderMap.put(unique, okHttpClientBuilder);
                    retrofit = createRetrofitSign(unique, host, publicKey, IApiCallback);
                    break;
                case SIGN_2:
                    okHttpClientBuilder.addInterceptor(new SignInterceptor2(publicKey));
                    sOkHttpBuilderMap.put(unique, okHttpClientBuilder);
                    retrofit = createRetrofitSign2(unique, host, publicKey, IApiCallback);
                    break;
            }
            sRetrofitMap.put(unique, retrofit);
        }
        return retrofit;
    }

    /**
     * 设置连接超时时间，单位秒
     *
     * @param time
     */
    public static void setConnectTimeout(int time) {
        sConnectTimeout = time;
    }


    /**
     * Uses the shared static builder and a no-argument JytLiveDataCallAdapterFactory, not tied to
     * any unique key.
     */
    public static Retrofit createRetrofit(String host) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .client(sOkHttpBuilder.build())
                .addCallAdapterFactory(new JytLiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(sDataFormat))
                .build();
    }

    public static Retrofit createRetrofitNoSign(String unique, String host, IApiCallback IApiCallback) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .client(sOkHttpBuilderMap.get(unique).build())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory().setIApiCallback(IApiCallback))
                .addConverterFactory(GsonConverterFactory.create(sDataFormat))
                .build();
    }

    public static Retrofit createRetrofitSign(String unique, String host, String publicKey, IApiCallback IApiCallback) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .client(sOkHttpBuilderMap.get(unique).build())
                .addCallAdapterFactory(new JytLiveDataCallAdapterFactory(publicKey,IApiCallback))
                .addConverterFactory(GsonConverterFactory.create(sDataFormat))
                .build();
    }

    public static Retrofit createRetrofitSign2(String unique, String host, String publicKey, IApiCallback IApiCallback) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .client(sOkHttpBuilderMap.get(unique).build())
                .addCallAdapterFactory(new JytLiveDataCallAdapterFactory2(publicKey,IApiCallback))
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(sDataFormat))
                .build();
    }

    /**
     * Adds the header list stored under key to each request; with no list or an empty one the
     * request goes through unchanged.
     */
    public static class AddHeadInfoInterceptor implements Interceptor {
        public String key = "";

        public AddHeadInfoInterceptor() {
        }

        public AddHeadInfoInterceptor(String key) {
            this.key = key;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            // Looked up on each request, so header changes made through get apply from the next
            // request.
            List<HeaderBean> headerBeans = sOkHttpHeaderMap.get(key);
            if (headerBeans != null && !headerBeans.isEmpty()) {
                for (HeaderBean headerBean : headerBeans) {
                    // addHeader appends, so a name already on the request gets an extra value
                    // rather than being replaced.
                    requestBuilder.addHeader(headerBean.getKey(), headerBean.getValue());
                }
            }
            request = requestBuilder.build();
            return chain.proceed(request);
        }
    }

}
