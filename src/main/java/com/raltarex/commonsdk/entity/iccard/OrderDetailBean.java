/*
 * Serializable record of one card order: source, status, amount, card number, payment and refund
 * details, channel, slot, a self-order flag and a card type name. Only status, cardNo, amount,
 * slot, id and payTransaction have setters, so every other field can only be read through these
 * methods.
 */
package com.raltarex.commonsdk.entity.iccard;

import java.io.Serializable;

public class OrderDetailBean implements Serializable {

    private String source;
    private String id;
    private String status;
    /**
     * Boxed Integer, so the amount can be null when unset; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer amount;
    private String cardNo;
    private String payTransaction;
    private String address;
    /**
     * Primitive long, so an unset pay time reads as 0, not null.
     */
    private long payTime;
    private String payType;
    /**
     * refundTime and refundedTime are separate fields with separate getters, and both read 0 when
     * unset.
     */
    private long refundTime;
    private long refundedTime;
    private String channel;
    /**
     * Primitive int, so an unset slot reads as 0.
     */
    private int slot;
    private boolean selfOrder;
    private String cardTypeName;

    public String getSource() {
        return source;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPayTransaction() {
        return payTransaction;
    }

    public String getAddress() {
        return address;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public long getRefundedTime() {
        return refundedTime;
    }

    public String getChannel() {
        return channel;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isSelfOrder() {
        return selfOrder;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayTransaction(String payTransaction) {
        this.payTransaction = payTransaction;
    }
}
