package com.raltarex.libnet.network.BaseBean;

/**
 * Request envelope of the main backend: {"body": ...}.
 */
public class AskBaseBean {

    public Object body;

    public AskBaseBean setBody(Object body) {
        this.body = body;
        return this;
    }
}
