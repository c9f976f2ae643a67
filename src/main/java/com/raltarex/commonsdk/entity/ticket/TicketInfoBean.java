/*
 * Serializable description of one ticket: expiry, face value, discount and ticket types, name,
 * instructions, link, cover image, status, giving info, a shop list, a QR code string, dtType and
 * a description. Only status and check have setters; every other field is read-only through these
 * methods.
 */
package com.raltarex.commonsdk.entity.ticket;

import java.io.Serializable;
import java.util.List;

public class TicketInfoBean implements Serializable {

    /**
     * Primitive long, so an unset expiry reads as 0.
     */
    private long overdueTime;
    private int faceValue;
    /**
     * Defaults to false and changes only through setCheck.
     */
    private boolean check;
    private String serialNumber;
    private int discountsType;
    private String ticketName;
    private String instructions;
    private String link;
    private int ticketType;
    private String coverUrl;
    /**
     * An int code; an unset status reads as 0.
     */
    private int status;
    private String giving;
    /**
     * Holds TicketShopBean items, which are Serializable as well, so the whole ticket serializes
     * when the list implementation does.
     */
    private List<TicketShopBean> shopList;
    private String givingTicketName;
    private String qrcode;
    private int dtType;
    private String ticketDesc;

    public long getOverdueTime() {
        return overdueTime;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public boolean isCheck() {
        return check;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getDiscountsType() {
        return discountsType;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getLink() {
        return link;
    }

    public int getTicketType() {
        return ticketType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getGiving() {
        return giving;
    }

    public List<TicketShopBean> getShopList() {
        return shopList;
    }

    public String getGivingTicketName() {
        return givingTicketName;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getDtType() {
        return dtType;
    }

    public String getTicketDesc() {
        return ticketDesc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
