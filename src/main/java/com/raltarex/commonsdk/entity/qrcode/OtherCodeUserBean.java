/*
 * Exposes one read-only platform user id with no setter.
 */
package com.raltarex.commonsdk.entity.qrcode;

public class OtherCodeUserBean {

    private String platformUserId;

    public String getPlatformUserId() {
        return platformUserId;
    }
}
