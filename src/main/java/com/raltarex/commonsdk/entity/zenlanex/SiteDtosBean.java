/*
 * Read-only stop record: id, name, coordinates as text, display order, a distance with its unit, a
 * same-name count, stops sharing its name and the lines through it. Stops sort by viewSort.
 */
package com.raltarex.commonsdk.entity.zenlanex;

import java.util.List;

public class SiteDtosBean implements Comparable<SiteDtosBean> {

    private int fontDistance;
    private int id;
    private String name;
    private List<LineSitesBean> lineSites;
    private int viewSort;
    private String fontDistanceUnit;
    /**
     * sameSites holds more SiteDtosBean entries, so the type is recursive and a deep walk needs
     * its own stop condition.
     */
    private List<SiteDtosBean> sameSites;
    private String latitude;
    private String longitude;
    private int sameNameNumber;

    public int getFontDistance() {
        return fontDistance;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<LineSitesBean> getLineSites() {
        return lineSites;
    }

    public int getViewSort() {
        return viewSort;
    }

    public String getFontDistanceUnit() {
        return fontDistanceUnit;
    }

    public List<SiteDtosBean> getSameSites() {
        return sameSites;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getSameNameNumber() {
        return sameNameNumber;
    }

    /**
     * Ordered by the stop's place on the line (viewSort).
     */
    @Override
    public int compareTo(SiteDtosBean o) {
        // Integer.compare avoids subtraction overflow; viewSort 1 against 5 gives a negative
        // value, and equal viewSort values compare as 0 even for stops with different ids.
        return Integer.compare(viewSort, o.viewSort);
    }
}
