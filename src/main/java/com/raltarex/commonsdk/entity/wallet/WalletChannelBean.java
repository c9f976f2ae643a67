/*
 * Serializable pair joining an opened-account record with its channel info; both parts are
 * Serializable, and either is null until set.
 */
package com.raltarex.commonsdk.entity.wallet;

import java.io.Serializable;

public class WalletChannelBean implements Serializable {

    private WalletOpenedAccountInfo openedBean;
    private WalletChannelInfo channelsBean;

    public WalletOpenedAccountInfo getOpenedBean() {
        return openedBean;
    }

    public WalletChannelInfo getChannelsBean() {
        return channelsBean;
    }

    public void setChannelsBean(WalletChannelInfo channelsBean) {
        this.channelsBean = channelsBean;
    }

    public void setOpenedBean(WalletOpenedAccountInfo openedBean) {
        this.openedBean = openedBean;
    }
}
