/*
 * Read-only result wrapper that holds an int status code, a message and a list of
 * BusLineSiteSearchBean entries, with no setters.
 */
package com.raltarex.commonsdk.entity.zenlanex;

import java.util.List;

public class BusLineSiteSearchResult {

    private int code;
    private List<BusLineSiteSearchBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<BusLineSiteSearchBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
