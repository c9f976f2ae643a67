package com.raltarex.libnet.network.BaseBean;

import okhttp3.RequestBody;

/**
 * An encrypted request: the "secret" header value and the ciphertext, either as a body (POST) or
 * as text for the "p" query parameter (GET).
 */
public class ApiBean {

    public String secret;
    public RequestBody body;
    public String data;

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public RequestBody getBody() {
        return body;
    }

    public void setBody(RequestBody body) {
        this.body = body;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
