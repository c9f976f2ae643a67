/*
 * Read-only record of one line at one stop: line id, name and type, an upDown value, a display
 * order, the end stop, and the stop's id and name.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class BusMoreGuestBean {

    private int lineId;
    private int viewSort;
    /**
     * upDown is an int here, but a String in BusReportInfoAddBean and SelectLineDetailsData, so
     * copying it between those types needs conversion.
     */
    private int upDown;
    private String lineName;
    private String lineType;
    private String endSite;
    private String siteName;
    private int siteId;

    public int getLineId() {
        return lineId;
    }

    public int getViewSort() {
        return viewSort;
    }

    public int getUpDown() {
        return upDown;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineType() {
        return lineType;
    }

    public String getEndSite() {
        return endSite;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getSiteId() {
        return siteId;
    }
}
