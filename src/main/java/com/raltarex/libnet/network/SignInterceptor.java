/*
 * OkHttp interceptor for the SIGN_JYT mode: it reads a POST body and replaces it with the
 * encrypted form from JytNetEncodeUtil, adding the matching "secret" header.
 */
package com.raltarex.libnet.network;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.raltarex.libnet.network.BaseBean.ApiBean;

import java.io.IOException;

import okio.Buffer;

public class SignInterceptor implements Interceptor {

    public String publicKey;

    public SignInterceptor(String publicKey) {
        super();
        this.publicKey = publicKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();// 获取request
        Request.Builder requestBuilder = request.newBuilder();
        ApiBean apiBean = signFn(request);
        requestBuilder.addHeader("secret", apiBean.getSecret());
        // The method is kept; only the body is swapped for the ciphertext.
        requestBuilder.method(request.method(), apiBean.getBody());
        request = requestBuilder.build(); // 覆盖原来的request
        return chain.proceed(request); // 返回
    }

    public final String bodyToString(final Request request) {
        try {
            // The body is written into an in-memory buffer and read back as UTF-8 text. An
            // IOException gives a fixed placeholder string, which would then be encrypted as the
            // payload.
            final Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "something error,when show requestBody";
        }
    }

    public final ApiBean signFn(Request request) {
        ApiBean apiBean = new ApiBean();
        String method = request.method();
        if (method.equals("GET")) {
            HttpUrl httpUrl = request.url();
            if (httpUrl.encodedQuery() != null) {
                String bodyString = httpUrl.encodedQuery();
            }
        } else if (method.equals("POST")) {
            String postData = bodyToString(request);
            // The String overload encrypts the body text as it is, with no AskBaseBean wrapper.
            apiBean = JytNetEncodeUtil.encodeToApiBean(publicKey, postData);
        }
        return apiBean;
    }

}
