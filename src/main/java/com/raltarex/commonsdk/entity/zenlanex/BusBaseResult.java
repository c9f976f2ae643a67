package com.raltarex.commonsdk.entity.zenlanex;

/**
 * Envelope of the bus backend: {"code", "msg", "data"}; code 200 is success.
 */
public class BusBaseResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
