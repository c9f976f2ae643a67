/*
 * One saved history entry for a line, direction and stop, with stop order, names, line type,
 * destination, update time, road and car number. Fields are set one by one, then setId builds the
 * string id from lineId, upDown and siteId, so those three must be set before setId is called.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class BusLineHistoryBean {

    private int lineId;
    private int upDown;
    private int siteOrder;
    private int siteId;
    private String siteName;
    private String lineName;
    private String lineType;
    private String toStation;
    private String updateTime;
    /**
     * siteRoad and carNum have setters but no getters here.
     */
    private int siteRoad;
    private int carNum;
    /**
     * Derived by setId rather than assigned directly, and has no getter in this class.
     */
    private String id;

    public int getLineId() {
        return lineId;
    }

    public int getUpDown() {
        return upDown;
    }

    public int getSiteOrder() {
        return siteOrder;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setSiteOrder(int siteOrder) {
        this.siteOrder = siteOrder;
    }

    public void setSiteRoad(int siteRoad) {
        this.siteRoad = siteRoad;
    }

    public void setUpDown(int upDown) {
        this.upDown = upDown;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    /**
     * One history entry per line, direction and stop: saving the same stop again replaces it.
     */
    public void setId() {
        // Example: lineId 12, upDown 1, siteId 305 give "12_1_305"; calling setId before those are
        // set gives "0_0_0". siteOrder, siteRoad and carNum play no part in the id.
        this.id = lineId + "_" + upDown + "_" + siteId;
    }
}
