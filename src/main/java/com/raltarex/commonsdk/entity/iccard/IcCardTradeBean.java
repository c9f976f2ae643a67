/*
 * Read-only trade record: tradeType and tradeTime are strings, and tradeAmount is an int with no
 * unit fixed here.
 */
package com.raltarex.commonsdk.entity.iccard;

public class IcCardTradeBean {
    private String tradeType;
    private String tradeTime;
    private int tradeAmount;

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public int getTradeAmount() {
        return tradeAmount;
    }
}
