/*
 * Read-only details of one line: id, name, upDown, first and last stop, start and end times,
 * ticket price, a transfer value and the stops as SiteDtosBean entries.
 */
package com.raltarex.commonsdk.entity.zenlanex;

import java.util.List;

public class SelectLineDetailsData {

    private List<SiteDtosBean> siteDtos;
    private String id;
    private String name;
    /**
     * upDown and id are Strings here, while other beans hold line id and upDown as int, so
     * comparing across them needs conversion.
     */
    private String upDown;
    private String beginSite;
    private String endSite;
    private String beginTime;
    private String endTime;
    /**
     * ticketPrice is a double, so sums of prices can carry binary rounding error.
     */
    private double ticketPrice;
    private int transfer;

    public List<SiteDtosBean> getSiteDtos() {
        return siteDtos;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpDown() {
        return upDown;
    }

    public String getBeginSite() {
        return beginSite;
    }

    public String getEndSite() {
        return endSite;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }

    public int getTransfer() {
        return transfer;
    }
}
