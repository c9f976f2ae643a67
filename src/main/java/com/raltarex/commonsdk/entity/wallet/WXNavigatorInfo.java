/*
 * Read-only pair of an appid string and a url string.
 */
package com.raltarex.commonsdk.entity.wallet;

public class WXNavigatorInfo {

    private String appid;
    private String url;

    public String getAppid() {
        return appid;
    }

    public String getUrl() {
        return url;
    }
}
