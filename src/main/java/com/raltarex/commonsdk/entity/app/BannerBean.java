/*
 * Read-only holder of an int type plus the linkUrl and imageUrl strings; nothing here assigns
 * them.
 */
package com.raltarex.commonsdk.entity.app;

public class BannerBean {

    private int type;
    private String linkUrl;
    private String imageUrl;

    public int getType() {
        return type;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
