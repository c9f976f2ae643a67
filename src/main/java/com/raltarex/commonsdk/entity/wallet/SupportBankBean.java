/*
 * Read-only bank entry made of a bank code and a bank name.
 */
package com.raltarex.commonsdk.entity.wallet;

public class SupportBankBean {

    private String bankCode;
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }
}
