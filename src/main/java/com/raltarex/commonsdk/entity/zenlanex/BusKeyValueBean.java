/*
 * Read-only key and value pair, both held as strings.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class BusKeyValueBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
