/*
 * Interceptor for the SIGN_2 mode, which also covers GET requests. A GET's query string is
 * encrypted and sent as the single parameter p, while POST, PUT and DELETE bodies are encrypted in
 * place. Every request also gets the "secret" header carrying the encrypted key.
 */
package com.raltarex.libnet.network;

import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import com.raltarex.libnet.network.BaseBean.ApiBean;

import java.io.IOException;

import okio.Buffer;

public class SignInterceptor2 implements Interceptor {

    public String publicKey;

    public SignInterceptor2(String publicKey) {
        super();
        this.publicKey = publicKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();// 获取request
        HttpUrl httpUrl = request.url();
        StringBuffer url = new StringBuffer();
        Request.Builder requestBuilder;
        ApiBean apiBean = signFn(request);
        requestBuilder = request.newBuilder();
        // Only the body methods come back with a body; a GET comes back with data instead, and
        // that leads to the URL rewrite below.
        if (apiBean.getBody() != null){
            requestBuilder.method(request.method(), apiBean.getBody());
        }else {
            // the query string is replaced by the encoded parameter p
            if(-1 != httpUrl.uri().toString().indexOf("?")){
                // Example: .../list?a=1&b=2 becomes .../list?p= followed by the URL-encoded
                // ciphertext of "a=1&b=2"; the original query survives only inside the ciphertext.
                url.append(httpUrl.uri().toString().substring(0,httpUrl.uri().toString().indexOf("?")));
            }else{
                url.append(httpUrl.uri().toString());
            }
            url.append("?").append("p="+apiBean.getData());
            // A new builder is made from the original request, and the one made earlier is
            // dropped.
            requestBuilder = request.newBuilder().url(url.toString());
        }
        requestBuilder.addHeader("secret", apiBean.getSecret());
        request = requestBuilder.build(); // 覆盖原来的request
        return chain.proceed(request); // 返回
    }

    public final String bodyToString(final Request request) {
        try {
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
            // The query is taken still percent-encoded, and a URL without a query encrypts ""
            // instead.
            String bodyString = "";
            if (httpUrl.encodedQuery() != null) {
                bodyString = httpUrl.encodedQuery();
            }
            if (TextUtils.isEmpty(bodyString)){
                bodyString = "";
            }
            apiBean = JytNetEncodeUtil.encodeToApiBeanData(publicKey, bodyString);

        } else if (method.equals("POST")||method.equals("PUT")||method.equals("DELETE")) {
            // The text body is encrypted as it is, and its media type becomes the JSON one.
            String postData = bodyToString(request);
            apiBean = JytNetEncodeUtil.encodeToApiBean(publicKey, postData);

        }
        return apiBean;
    }

}
