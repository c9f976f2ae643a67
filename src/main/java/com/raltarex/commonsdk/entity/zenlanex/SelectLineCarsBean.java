/*
 * Read-only cars result for one line: run status, line id, upDown, stop order, a map URL, road
 * entries and a list of SelectLineCarBean. Nothing here sorts the list; Collections.sort on it
 * orders cars by drawInTime.
 */
package com.raltarex.commonsdk.entity.zenlanex;

import java.util.List;

public class SelectLineCarsBean {

    private int runStauts;
    private int lineId;
    private List<SelectLineCarBean> list;
    private int siteOrder;
    private int upDown;
    private String mapUrl;
    private List<SiteRoadsBean> siteRoads;

    public int getRunStauts() {
        return runStauts;
    }

    public int getLineId() {
        return lineId;
    }

    public List<SelectLineCarBean> getList() {
        return list;
    }

    public int getSiteOrder() {
        return siteOrder;
    }

    public int getUpDown() {
        return upDown;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public List<SiteRoadsBean> getSiteRoads() {
        return siteRoads;
    }
}
