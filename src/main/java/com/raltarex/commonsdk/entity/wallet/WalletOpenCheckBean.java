/*
 * Read-only result of an account opening check: whether SMS is needed, the bank phone, bank, bank
 * name and bank code, a bank token, a trade serial number and a needCrs flag.
 */
package com.raltarex.commonsdk.entity.wallet;

public class WalletOpenCheckBean {

    private boolean needSms;
    private String bankPhone;
    /**
     * bank and bankCode are separate fields; nothing here ties them together.
     */
    private String bank;
    private String bankName;
    private String bankCode;
    private String bankTokenInfo;
    private String bankTradeSerialNo;
    private boolean needCrs;

    public boolean isNeedSms() {
        return needSms;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public String getBank() {
        return bank;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankTokenInfo() {
        return bankTokenInfo;
    }

    public String getBankTradeSerialNo() {
        return bankTradeSerialNo;
    }

    public boolean isNeedCrs() {
        return needCrs;
    }
}
