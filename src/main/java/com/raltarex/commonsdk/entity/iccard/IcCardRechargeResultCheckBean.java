/*
 * Read-only result of four strings: status, orderId, payTransaction and statusDesc. status is
 * text, so callers compare it as a string.
 */
package com.raltarex.commonsdk.entity.iccard;

public class IcCardRechargeResultCheckBean {

    private String status;
    private String orderId;
    private String payTransaction;
    private String statusDesc;

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayTransaction() {
        return payTransaction;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
