/*
 * Pairs a channel code with a boxed sort position that may be null; both fields only have setters.
 */
package com.raltarex.commonsdk.entity.qrcode;

public class OtherCodeChannelSortBean {

    private Integer sort;
    private String channelCode;

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
