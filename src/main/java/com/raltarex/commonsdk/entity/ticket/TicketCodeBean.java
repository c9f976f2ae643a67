/*
 * Exposes a single read-only redeem code string with no setter.
 */
package com.raltarex.commonsdk.entity.ticket;

public class TicketCodeBean {

    private String redeemCode;

    public String getRedeemCode() {
        return redeemCode;
    }
}
