/*
 * Write-mostly form object for a user report: the sender, report and error types, details, area,
 * position, time, the stop, an image URL, and the line with its upDown value. Only userId has a
 * getter, so the rest can be filled but not read back through this class.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class BusReportInfoAddBean {

    private String userId;
    private String userName;
    private String infoType;
    private String details;
    private String errorType;
    private String lineArea;
    /**
     * lonLat is one string rather than two numbers; its format is whatever the caller puts in.
     */
    private String lonLat;
    private String happenTime;
    private String siteName;
    /**
     * siteId is an int while lineId and upDown are Strings, so values taken from int-based beans
     * such as BusRealTimeInfo must be converted for the latter two.
     */
    private int siteId;
    private String imageUrl;
    private String lineId;
    private String lineName;
    private String upDown;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setLineArea(String lineArea) {
        this.lineArea = lineArea;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }
}
