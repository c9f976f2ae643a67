/*
 * Serializable, read-only record of one wallet channel: id, issuer, name, an activity text and
 * URL, then flags saying which operations are allowed and which need an SMS step or identity card
 * collection.
 */
package com.raltarex.commonsdk.entity.wallet;

import java.io.Serializable;

public class WalletChannelInfo implements Serializable {

    private long id;
    private String issuer;
    private String name;
    private String activity;
    private String activityUrl;
    /**
     * All flags are primitives, so any flag not set reads as false.
     */
    private boolean needRechargeSms;
    /**
     * Six allow flags cover pay, recharge, withdraw, update bind, bind and unbind, each with its
     * own getter.
     */
    private boolean allowPay;
    private boolean allowRecharge;
    private boolean allowWithdraw;
    private boolean allowUpdateBind;
    private boolean allowBind;
    private boolean allowUnbind;
    /**
     * SMS flags for unbind, withdraw and logoff sit beside needRechargeSms above; each is read on
     * its own.
     */
    private boolean needUnbindSms;
    private boolean needWithdrawSms;
    private boolean needLogoffSms;
    private boolean needIdCardCollection;

    public long getId() {
        return id;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getName() {
        return name;
    }

    public String getActivity() {
        return activity;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public boolean isNeedRechargeSms() {
        return needRechargeSms;
    }

    public boolean isAllowPay() {
        return allowPay;
    }

    public boolean isAllowRecharge() {
        return allowRecharge;
    }

    public boolean isAllowWithdraw() {
        return allowWithdraw;
    }

    public boolean isAllowUpdateBind() {
        return allowUpdateBind;
    }

    public boolean isAllowBind() {
        return allowBind;
    }

    public boolean isAllowUnbind() {
        return allowUnbind;
    }

    public boolean isNeedUnbindSms() {
        return needUnbindSms;
    }

    public boolean isNeedWithdrawSms() {
        return needWithdrawSms;
    }

    public boolean isNeedLogoffSms() {
        return needLogoffSms;
    }

    public boolean isNeedIdCardCollection() {
        return needIdCardCollection;
    }
}
