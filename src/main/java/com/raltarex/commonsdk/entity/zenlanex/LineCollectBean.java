/*
 * Saved line-and-stop entry for a user: line id, name, type and destination, upDown, the stop's
 * id, name and order, a marker, and user id and name. It is filled through the full constructor
 * and read through getters, with siteOrder the only field changeable later.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class LineCollectBean implements Comparable<LineCollectBean> {

    private int lineId;
    private int upDown;
    private int siteOrder;
    private String marker;
    private int siteId;
    private String siteName;
    private String lineName;
    private String lineType;
    private String toStation;
    private String userId;
    private String userName;

    /**
     * Leaves every int at 0 and every String null.
     */
    public LineCollectBean() {
    }

    /**
     * Parameter order differs from field order (lineName second, siteOrder ninth), so callers must
     * match positions carefully; userId and userName are stored but have no getters.
     */
    public LineCollectBean(int lineId, String lineName, String marker, int siteId, String siteName, int upDown, String userId, String userName, int siteOrder, String lineType, String toStation) {
        this.lineId = lineId;
        this.lineName = lineName;
        this.marker = marker;
        this.siteId = siteId;
        this.siteName = siteName;
        this.upDown = upDown;
        this.userId = userId;
        this.userName = userName;
        this.siteOrder = siteOrder;
        this.lineType = lineType;
        this.toStation = toStation;
    }

    public int getLineId() {
        return lineId;
    }

    public int getUpDown() {
        return upDown;
    }

    public int getSiteOrder() {
        return siteOrder;
    }

    public String getMarker() {
        return marker;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineType() {
        return lineType;
    }

    public String getToStation() {
        return toStation;
    }

    public void setSiteOrder(int siteOrder) {
        this.siteOrder = siteOrder;
    }

    /**
     * Ordered by line id.
     */
    @Override
    public int compareTo(LineCollectBean o) {
        // Integer.compare avoids the overflow that lineId - o.lineId could hit with large ids of
        // opposite sign. Entries with the same lineId but different stops compare as 0, so a
        // TreeSet or TreeMap keeps only one, while Collections.sort, being stable, keeps their
        // prior order. Example: lineId 3 against 7 gives a negative value, so 3 sorts first.
        return Integer.compare(lineId, o.lineId);
    }
}
