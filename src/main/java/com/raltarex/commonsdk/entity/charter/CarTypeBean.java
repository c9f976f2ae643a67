/*
 * Holds a number, a show flag, a code and a message. Only number and show have setters, so they
 * are the mutable state, while code and message stay as first set.
 */
package com.raltarex.commonsdk.entity.charter;

public class CarTypeBean {

    private int number;
    private boolean show;
    private int code;
    private String message;

    public int getNumber() {
        return number;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
