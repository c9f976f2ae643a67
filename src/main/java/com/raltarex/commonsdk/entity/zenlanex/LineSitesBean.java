/*
 * One line as seen from a stop: line id, name, type, upDown, display order, end stop name, the
 * stop's id and name, the line's stops as SiteDtosBean entries, and a collection type. Only
 * collectionType can be changed; everything else is read-only here.
 */
package com.raltarex.commonsdk.entity.zenlanex;

import java.util.List;

public class LineSitesBean {

    private int lineId;
    private int viewSort;
    private int upDown;
    private String lineName;
    private String lineType;
    private String endSiteName;
    private String siteName;
    private int siteId;
    /**
     * siteDtos holds SiteDtosBean, whose lineSites holds LineSitesBean again, so the two types
     * nest within each other and a recursive walk can go many levels deep.
     */
    private List<SiteDtosBean> siteDtos;
    private String collectionType;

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

    public String getEndSiteName() {
        return endSiteName;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getSiteId() {
        return siteId;
    }

    public List<SiteDtosBean> getSiteDtos() {
        return siteDtos;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }
}
