/*
 * Read-only live data for one car on a line: arrival time, online state, distance, pull-in value,
 * remaining stops, plate, nextNum and nextDistance, GPS status, position text, angle and upDown.
 * Cars sort by drawInTime.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class SelectLineCarBean implements Comparable<SelectLineCarBean> {

    private int drawInTime;
    private String online;
    private float distance;
    private int pullIn;
    private String residueSite;
    private String plateCode;
    private int nextNum;
    private float nextDistance;
    private int gpsStatus;
    /**
     * lngLat packs both coordinates into one string; splitting and parsing it is left to callers.
     */
    private String lngLat;
    private int angle;
    private int upDown;

    public int getDrawInTime() {
        return drawInTime;
    }

    public String getOnline() {
        return online;
    }

    public float getDistance() {
        return distance;
    }

    public int getPullIn() {
        return pullIn;
    }

    public String getResidueSite() {
        return residueSite;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public int getNextNum() {
        return nextNum;
    }

    public float getNextDistance() {
        return nextDistance;
    }

    public int getGpsStatus() {
        return gpsStatus;
    }

    public String getLngLat() {
        return lngLat;
    }

    public int getAngle() {
        return angle;
    }

    public int getUpDown() {
        return upDown;
    }

    /**
     * Ordered by arrival time (drawInTime), the nearest car first.
     */
    @Override
    public int compareTo(SelectLineCarBean o) {
        // A lower drawInTime sorts first: 120 against 300 gives a negative result. Equal times
        // compare as 0 even for different cars, so a sorted set would keep only one of them.
        return Integer.compare(drawInTime, o.drawInTime);
    }
}
