/*
 * One selectable channel option holding an int logo, a code, a title, a description and a selected
 * flag; only select and logo can change after construction.
 */
package com.raltarex.commonsdk.entity.qrcode;

public class AppOtherChannelBean {

    private int logo;
    private String title;
    private String description;
    private boolean select;
    private String code;

    /**
     * Leaves every field at its default: logo 0, strings null, select false.
     */
    public AppOtherChannelBean() {
    }

    /**
     * Parameters come as logo, code, title, description, select, which differs from the field
     * declaration order.
     */
    public AppOtherChannelBean(int logo, String code, String title, String description, boolean select) {
        this.logo = logo;
        this.code = code;
        this.title = title;
        this.description = description;
        this.select = select;
    }

    public int getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelect() {
        return select;
    }

    public String getCode() {
        return code;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }
}
