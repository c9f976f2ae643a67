/*
 * Read-only set of strings plus an int slot, with one getter each; the field packages is returned
 * by getPackages. The values are kept exactly as received, with no checks on any of them.
 */
package com.raltarex.commonsdk.entity.iccard;

public class IcCardRechargeBean {

    private String payId;
    private int slot;
    private String partnerId;
    private String prepayId;
    private String packages;
    private String nonceStr;
    private String timestamp;
    private String sign;

    public String getPayId() {
        return payId;
    }

    public int getSlot() {
        return slot;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackages() {
        return packages;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
