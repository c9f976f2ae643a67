/*
 * Sends HTTP requests through one shared OkHttp client, built once when the class loads, with
 * 20-second connect and write timeouts and a 60-second read timeout. The synchronous get and post
 * block the caller. On a 2xx status they return the body text; otherwise they close the response
 * and throw IOException. The callback post sends JSON the same way but enqueues it, then reports
 * the body or an error message through INetCallback.
 */
package com.raltarex.libnet.network;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.raltarex.libnet.network.api.ApiConf;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class HttpUtils {
    public static final String TAG = "NET_HttpUtils";
    public static final int CONNECT_TIME_OUT = 20;
    public static final int READ_TIME_OUT = 60;
    public static final int WRITE_TIME_OUT = 20;
    /**
     * Shared by every call so that all requests reuse one connection pool and dispatcher.
     */
    public static final OkHttpClient mOkHttpClient;

    static {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS);//读取超时
        builder.writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS);//写入超时
        builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);//连接超时
        mOkHttpClient = builder.build();
    }

    public static String get(String url) throws IOException {

        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        // execute() blocks the calling thread until a response arrives or a timeout fires, so it
        // must not run on the Android main thread.
        Response response = mOkHttpClient.newCall(request).execute();
        if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes it.
            return response.body().string();
        } else {
            // Closed before throwing, because the caller never receives this response and so
            // cannot close it.
            response.close();
            throw new IOException("Unexpected code:" + response);
        }
    }

    public static String post(String url, String params) throws IOException {
        // Sent with ApiConf's JSON media type, so params should already hold JSON text.
        RequestBody body = RequestBody.create(ApiConf.MEDIA_TYPE_JSON, params);

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        Response response = mOkHttpClient.newCall(request).execute();
        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            response.close();
            throw new IOException("Unexpected code:" + response);
        }


    }

    public static void post(String url, String params, INetCallback<String> iCallback) {
        RequestBody body = RequestBody.create(ApiConf.MEDIA_TYPE_JSON, params);

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // enqueue returns at once. One of the two callbacks below runs later on an OkHttp
        // background thread, so iCallback must switch threads itself before it touches views.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errorMsg = "请求失败！";
                // An exception with no message keeps the generic failure text and is not passed to
                // NetException.
                if (e.getMessage() != null) {
                    e.printStackTrace();
                    errorMsg = NetException.handleException(e);
                }
                iCallback.onFailed(errorMsg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Passes the body text on whatever the status code; only an exception while
                    // reading the body goes to onFailed.
                    iCallback.onSuccess(response.body().string());
                } catch (Exception e) {
                    e.printStackTrace();
                    iCallback.onFailed(e.toString());
                }
            }
        });
    }
}
