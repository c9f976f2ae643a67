/*
 * Mutable view-model for one stop position on a line: two single colors with optional color lists,
 * the stop's name, id, order and coordinates, a plate, a bus count, a GPS status, and selected and
 * near flags. Every field can be set, but siteId and roadNum have no getters, so they can be
 * written but not read back through this class.
 */
package com.raltarex.commonsdk.entity.zenlanex;

import java.util.List;

public class BusOnLineBean {

    /**
     * The color lists start null, unlike the single colors, so readers must check them before use.
     */
    private List<String> colorList1;
    /**
     * Both single colors start as the same hex string, so a new instance returns it from getColor1
     * and getColor2 until a setter replaces it.
     */
    private String color1 = "#1BAC2E";
    private List<String> colorList2;
    private String color2 = "#1BAC2E";
    /**
     * siteName starts empty rather than null, so getSiteName returns "" until set;
     * setSiteName(null) still stores null.
     */
    private String siteName = "";
    private boolean selected;
    private String plate;
    private int busNum;
    private int gpsStatus;
    private int siteOrder;
    private boolean near;
    /**
     * lat and lng are kept as text and never parsed here, so a bad value is stored as is and fails
     * only where a caller converts it.
     */
    private String lat;
    private String lng;
    private int siteId;
    private int roadNum;

    public List<String> getColorList1() {
        return colorList1;
    }

    public String getColor1() {
        return color1;
    }

    public List<String> getColorList2() {
        return colorList2;
    }

    public String getColor2() {
        return color2;
    }

    public String getSiteName() {
        return siteName;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getPlate() {
        return plate;
    }

    public int getBusNum() {
        return busNum;
    }

    public int getGpsStatus() {
        return gpsStatus;
    }

    public int getSiteOrder() {
        return siteOrder;
    }

    public boolean isNear() {
        return near;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setNear(boolean near) {
        this.near = near;
    }

    public void setBusNum(int busNum) {
        this.busNum = busNum;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public void setColorList1(List<String> colorList1) {
        this.colorList1 = colorList1;
    }

    public void setColorList2(List<String> colorList2) {
        this.colorList2 = colorList2;
    }

    public void setSiteOrder(int siteOrder) {
        this.siteOrder = siteOrder;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setGpsStatus(int gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setRoadNum(int roadNum) {
        this.roadNum = roadNum;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }
}
