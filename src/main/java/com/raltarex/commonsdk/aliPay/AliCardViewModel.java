package com.raltarex.commonsdk.aliPay;

/**
 * The Alipay bus card that a code request hands back: its card code, drawn as the ride QR code.
 */
public class AliCardViewModel {
    private final String cardCode;

    public AliCardViewModel(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardCode() {
        return cardCode;
    }
}
