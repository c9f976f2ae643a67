/*
 * Exposes one read-only contract time, held as text.
 */
package com.raltarex.commonsdk.entity.wallet;

public class WXPayInfo {

    private String contractTime;

    public String getContractTime() {
        return contractTime;
    }
}
