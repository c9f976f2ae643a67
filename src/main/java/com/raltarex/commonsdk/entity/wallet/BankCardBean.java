/*
 * Read-only bank card record: bank code and name, card number, numeric card id, a default-payment
 * flag and a binding type.
 */
package com.raltarex.commonsdk.entity.wallet;

public class BankCardBean {

    private String bank;
    private String bankName;
    private String cardNo;
    private long cardId;
    private boolean defaultPay;
    private int bindType;

    public BankCardBean() {
    }

    /**
     * Sets only bindType; the other fields stay null, 0 or false.
     */
    public BankCardBean(int bindType) {
        this.bindType = bindType;
    }

    public String getBank() {
        return bank;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public long getCardId() {
        return cardId;
    }

    public boolean isDefaultPay() {
        return defaultPay;
    }

    public int getBindType() {
        return bindType;
    }
}
