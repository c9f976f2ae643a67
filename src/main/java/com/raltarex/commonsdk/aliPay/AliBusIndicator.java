package com.raltarex.commonsdk.aliPay;

/**
 * Why Alipay gave no card code: a tip for the user and the action Alipay offers (button and link).
 */
public class AliBusIndicator {
    private final String tips;
    private final String actionButton;
    private final String actionUrl;

    public AliBusIndicator(String tips, String actionButton, String actionUrl) {
        this.tips = tips;
        this.actionButton = actionButton;
        this.actionUrl = actionUrl;
    }

    public String getTips() {
        return tips;
    }

    public String getActionButton() {
        return actionButton;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
