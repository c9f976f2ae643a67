/*
 * Read-only pair of a bank token string and a bank trade serial number.
 */
package com.raltarex.commonsdk.entity.wallet;

public class SmsBean {

    private String bankTokenInfo;
    private String bankTradeSerialNo;

    public String getBankTokenInfo() {
        return bankTokenInfo;
    }

    public String getBankTradeSerialNo() {
        return bankTradeSerialNo;
    }
}
