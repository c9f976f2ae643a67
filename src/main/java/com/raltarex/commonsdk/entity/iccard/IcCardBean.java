/*
 * Read-only card record of strings plus an int status. cardBalance is text, so any arithmetic
 * needs parsing first, and status values are not checked here.
 */
package com.raltarex.commonsdk.entity.iccard;

public class IcCardBean {

    private String cardNo;
    private String cardType;
    private int status;
    private String cardBalance;
    private String areaCode;

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public int getStatus() {
        return status;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
