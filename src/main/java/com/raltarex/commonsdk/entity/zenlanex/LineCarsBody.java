/*
 * Five int values about a line, its stops and cars; all are settable, but only lineId and
 * siteOrder can be read back.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class LineCarsBody {

    /**
     * Any field whose setter is skipped stays 0.
     */
    private int siteRoad;
    private int lineId;
    private int carNum;
    private int upDown;
    private int siteOrder;

    public int getLineId() {
        return lineId;
    }

    public int getSiteOrder() {
        return siteOrder;
    }

    public void setSiteRoad(int siteRoad) {
        this.siteRoad = siteRoad;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public void setUpDown(int upDown) {
        this.upDown = upDown;
    }

    public void setSiteOrder(int siteOrder) {
        this.siteOrder = siteOrder;
    }
}
