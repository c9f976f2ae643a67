/*
 * Serializable record of one signed channel: code, name, contract status, priority, sign and
 * expiry times, and contract number.
 */
package com.raltarex.commonsdk.entity.qrcode;

import java.io.Serializable;

public class OtherCodeChannelBean implements Serializable {

    private String channelCode;
    private String channelName;
    private String contractStatus;
    /**
     * Priority is text, so a numeric order needs parsing; compared as strings, "10" sorts before
     * "9".
     */
    private String priority;
    private String signTime;
    private String expirationTime;
    private String contractNo;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getPriority() {
        return priority;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getContractNo() {
        return contractNo;
    }

    /**
     * The only setter; every other field is read-only through this class.
     */
    public void setPriority(String priority) {
        this.priority = priority;
    }
}
