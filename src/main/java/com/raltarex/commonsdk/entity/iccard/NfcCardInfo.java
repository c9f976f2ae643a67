/*
 * Read-only card record of five strings. cardStatus and cardRealBalance are text too, so status
 * checks and balance arithmetic need parsing outside this class.
 */
package com.raltarex.commonsdk.entity.iccard;

public class NfcCardInfo {

    private String cardNo;
    private String cityCode;
    private String cardType;
    private String cardStatus;
    private String cardRealBalance;

    public String getCardNo() {
        return cardNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getCardRealBalance() {
        return cardRealBalance;
    }
}
