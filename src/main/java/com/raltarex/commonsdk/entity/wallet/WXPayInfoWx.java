/*
 * Exposes one read-only user state string with no setter.
 */
package com.raltarex.commonsdk.entity.wallet;

public class WXPayInfoWx {

    private String userState;

    public String getUserState() {
        return userState;
    }
}
