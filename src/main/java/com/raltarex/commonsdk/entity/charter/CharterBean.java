package com.raltarex.commonsdk.entity.charter;

public class CharterBean {

    private long id;

    public long getId() {
        return id;
    }
}
