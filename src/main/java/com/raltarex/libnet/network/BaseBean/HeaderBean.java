/*
 * Stores a key and value exactly as passed, with no checks; the public fields also allow later
 * changes.
 */
package com.raltarex.libnet.network.BaseBean;

/**
 * One request header.
 */
public class HeaderBean {

    public String key;
    public String value;

    public HeaderBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
