/*
 * Wraps one IcCardBean together with an int maxRechargeAmount; both are read-only.
 */
package com.raltarex.commonsdk.entity.iccard;

public class IcCardInfo {

    private IcCardBean cardInfo;
    private int maxRechargeAmount;

    public IcCardBean getCardInfo() {
        return cardInfo;
    }

    public int getMaxRechargeAmount() {
        return maxRechargeAmount;
    }
}
