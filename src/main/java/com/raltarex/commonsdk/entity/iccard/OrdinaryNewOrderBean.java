/*
 * Read-only recharge order: payment and card-write status codes, amount and type as text, order
 * number, creation time, card code, payment type and slot. No setters or constructors are defined,
 * so the ints read 0 and the strings null unless filled by other means.
 */
package com.raltarex.commonsdk.entity.iccard;

public class OrdinaryNewOrderBean {

    private String id;
    private int payStatus;
    private int writeCardStatus;
    /**
     * The amount is text, so arithmetic needs parsing first.
     */
    private String rechargeMoney;
    private String rechargeType;
    private String orderNumber;
    private String createTime;
    private String cardCode;
    private int payType;
    /**
     * Slot is a String here, unlike the int slot in the other order beans.
     */
    private String slot;

    public String getId() {
        return id;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getWriteCardStatus() {
        return writeCardStatus;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCardCode() {
        return cardCode;
    }

    public int getPayType() {
        return payType;
    }

    public String getSlot() {
        return slot;
    }
}
