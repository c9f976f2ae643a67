/*
 * Serializable record of an opened wallet account: card number, bank, channel id, balance, account
 * id and phone; only the balance can be updated.
 */
package com.raltarex.commonsdk.entity.wallet;

import java.io.Serializable;

public class WalletOpenedAccountInfo implements Serializable {

    private String cardNo;
    private String openBank;
    private long bankChannelId;
    /**
     * Boxed Integer, so the balance can be null when not yet known; unboxing a null throws
     * NullPointerException.
     */
    private Integer balance;
    private long accountId;
    private String openPhone;

    public String getCardNo() {
        return cardNo;
    }

    public String getOpenBank() {
        return openBank;
    }

    public long getBankChannelId() {
        return bankChannelId;
    }

    public Integer getBalance() {
        return balance;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getOpenPhone() {
        return openPhone;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }
}
