package com.raltarex.commonsdk.entity.iccard;

import java.io.Serializable;

/**
 * Serializable, so the whole object can be put into an Intent or Bundle. It declares no
 * serialVersionUID, so changing its fields changes the computed one.
 */
public class IcCardBindBean implements Serializable {

    private String cardNo;
    private String cardCity;
    private String cardTypeName;
    private String disCount;
    private String cardBalance;
    /**
     * selected, canLoss and canRecharge are the flags with setters; apart from cardNo, every other
     * field is read-only here.
     */
    private boolean selected;
    private boolean canLoss;
    private boolean canRecharge;
    private int status;
    private String lossTime;
    private String cityCode;
    private String cardType;

    public String getCardNo() {
        return cardNo;
    }

    public String getCardCity() {
        return cardCity;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getDisCount() {
        return disCount;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isCanLoss() {
        return canLoss;
    }

    public boolean isCanRecharge() {
        return canRecharge;
    }

    public int getStatus() {
        return status;
    }

    public String getLossTime() {
        return lossTime;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCanLoss(boolean canLoss) {
        this.canLoss = canLoss;
    }

    public void setCanRecharge(boolean canRecharge) {
        this.canRecharge = canRecharge;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters, which return void.
     */
    public IcCardBindBean setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }
}
