/*
 * Serializable, read-only record of a customer id plus the missVerifyIdentify, riskMonitorIdentify
 * and riskTypeDescription strings.
 */
package com.raltarex.commonsdk.entity.wallet;

import java.io.Serializable;

public class WalletOpenOcrBean implements Serializable {

    /**
     * Every field is a String with no setter, so each stays null unless filled by other means.
     */
    private String customerId;
    private String missVerifyIdentify;
    private String riskMonitorIdentify;
    private String riskTypeDescription;

    public String getCustomerId() {
        return customerId;
    }

    public String getMissVerifyIdentify() {
        return missVerifyIdentify;
    }

    public String getRiskMonitorIdentify() {
        return riskMonitorIdentify;
    }

    public String getRiskTypeDescription() {
        return riskTypeDescription;
    }
}
