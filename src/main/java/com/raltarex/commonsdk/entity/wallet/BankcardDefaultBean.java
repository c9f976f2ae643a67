/*
 * Read-only default payment choice: a payment type, its numeric id and the bank name.
 */
package com.raltarex.commonsdk.entity.wallet;

public class BankcardDefaultBean {

    private String payType;
    private long payTypeId;
    private String bankName;

    public String getPayType() {
        return payType;
    }

    public long getPayTypeId() {
        return payTypeId;
    }

    public String getBankName() {
        return bankName;
    }
}
