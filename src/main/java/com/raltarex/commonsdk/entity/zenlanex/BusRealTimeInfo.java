/*
 * Mutable record of live data for one line at one stop: line and stop identity, upDown, display
 * order, run status, collect type, destination, and a bus's pull-in value, arrival time, distance,
 * remaining stops and plate. Each of the sixteen fields has a setter, and every one but online
 * also has a getter, so online can be stored but not read back through this class.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class BusRealTimeInfo {

    private int lineId;
    private String lineName;
    /**
     * upDown is an int here but a String in BusReportInfoAddBean and SelectLineDetailsData, so
     * copying between them needs conversion.
     */
    private int upDown;
    private int siteId;
    private String siteName;
    private int viewSort;
    private String lineType;
    private int runStauts;
    private String collectType;
    private String toStation;
    private int pullIn;
    private int drawInTime;
    /**
     * distance is a float, and drawInTime and pullIn are ints, matching the same-named fields of
     * SelectLineCarBean, so values copy across without conversion.
     */
    private float distance;
    /**
     * residueSite is text, not a number, so any arithmetic on it needs parsing first.
     */
    private String residueSite;
    private String plateCode;
    private String online;

    public int getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public int getUpDown() {
        return upDown;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getViewSort() {
        return viewSort;
    }

    public String getLineType() {
        return lineType;
    }

    public String getToStation() {
        return toStation;
    }

    public int getRunStauts() {
        return runStauts;
    }

    public int getPullIn() {
        return pullIn;
    }

    public int getDrawInTime() {
        return drawInTime;
    }

    public float getDistance() {
        return distance;
    }

    public String getResidueSite() {
        return residueSite;
    }

    public String getCollectType() {
        return collectType;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public void setRunStauts(int runStauts) {
        this.runStauts = runStauts;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDrawInTime(int drawInTime) {
        this.drawInTime = drawInTime;
    }

    public void setPullIn(int pullIn) {
        this.pullIn = pullIn;
    }

    public void setResidueSite(String residueSite) {
        this.residueSite = residueSite;
    }

    public void setUpDown(int upDown) {
        this.upDown = upDown;
    }

    public void setViewSort(int viewSort) {
        this.viewSort = viewSort;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }
}
