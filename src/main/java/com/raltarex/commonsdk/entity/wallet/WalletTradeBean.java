/*
 * Read-only trade entry with type, amount, date and time all held as strings; the amount must be
 * parsed before arithmetic.
 */
package com.raltarex.commonsdk.entity.wallet;

public class WalletTradeBean {

    private String tradeType;
    private String realTradeAmount;
    private String tradeDate;
    private String tradeTime;

    public String getTradeType() {
        return tradeType;
    }

    public String getRealTradeAmount() {
        return realTradeAmount;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getTradeTime() {
        return tradeTime;
    }
}
