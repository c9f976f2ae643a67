/*
 * One saved route-planning search: start and end names with their coordinates, a search time and
 * an id. Names and coordinates can be set and read; searchTime and id can only be set.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class LinePlanSearchHistoryBean {

    private String startName;
    private String endName;
    /**
     * Coordinates are Strings and are never parsed here, so a bad value is stored as is and fails
     * only where a caller converts it.
     */
    private String endLat;
    private String endLng;
    private String startLat;
    private String startLng;
    /**
     * searchTime is a String too; its format is whatever the setter is given.
     */
    private String searchTime;
    private String id;

    public String getStartName() {
        return startName;
    }

    public String getEndName() {
        return endName;
    }

    public String getEndLat() {
        return endLat;
    }

    public String getEndLng() {
        return endLng;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLng() {
        return startLng;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(String startLng) {
        this.startLng = startLng;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(String endLng) {
        this.endLng = endLng;
    }
}
