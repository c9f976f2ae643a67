/*
 * Read-only detail of one QR-code order: order number, slot, payment type and platform, name and
 * ride time, coupon discount, paid and fare amounts, payment time, status, refund time,
 * description and an arrears flag.
 */
package com.raltarex.commonsdk.entity.qrcode;

public class QrcodeDetailBean {

    private String orderNo;
    private int slot;
    private String payType;
    private String platform;
    private String orderName;
    private long busTime;
    /**
     * Money amounts are doubles, so sums can carry binary rounding error; 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double couponDiscountAmount;
    private double paidAmount;
    private double fareAmount;
    /**
     * Boxed Long, unlike the other times, so a missing pay time is null rather than 0, and
     * unboxing it then throws NullPointerException.
     */
    private Long payTime;
    private String payTypeName;
    private String orderStatus;
    private long refundTime;
    private String orderDesc;
    private boolean payArrears;

    public String getOrderNo() {
        return orderNo;
    }

    public int getSlot() {
        return slot;
    }

    public String getPayType() {
        return payType;
    }

    public String getPlatform() {
        return platform;
    }

    public String getOrderName() {
        return orderName;
    }

    public long getBusTime() {
        return busTime;
    }

    public double getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public double getFareAmount() {
        return fareAmount;
    }

    public Long getPayTime() {
        return payTime;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public boolean isPayArrears() {
        return payArrears;
    }
}
