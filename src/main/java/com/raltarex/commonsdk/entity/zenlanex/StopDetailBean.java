/*
 * Mutable detail for one line at a stop: line id, name, type, upDown, end stop, collect type, run
 * status, one SelectLineCarBean and the next stop's name. Every field can be set; only nextStop
 * has no getter, so it can be stored but not read back through this class.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class StopDetailBean {

    private String lineType;
    private String lineName;
    private String endSiteName;
    private String collectType;
    /**
     * runStauts is an int like the same-named field in BusRealTimeInfo and SelectLineCarsBean, so
     * it copies across directly.
     */
    private int runStauts;
    /**
     * carBean starts null, so getCarBean returns null until setCarBean is called and callers must
     * check before reading it.
     */
    private SelectLineCarBean carBean;
    private int lineId;
    private int upDown;
    private String nextStop;

    public String getLineType() {
        return lineType;
    }

    public String getLineName() {
        return lineName;
    }

    public String getEndSiteName() {
        return endSiteName;
    }

    public String getCollectType() {
        return collectType;
    }

    public int getRunStauts() {
        return runStauts;
    }

    public SelectLineCarBean getCarBean() {
        return carBean;
    }

    public int getLineId() {
        return lineId;
    }

    public int getUpDown() {
        return upDown;
    }

    public void setCarBean(SelectLineCarBean carBean) {
        this.carBean = carBean;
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

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setUpDown(int upDown) {
        this.upDown = upDown;
    }

    public void setNextStop(String nextStop) {
        this.nextStop = nextStop;
    }

    public void setEndSiteName(String endSiteName) {
        this.endSiteName = endSiteName;
    }

    public void setRunStauts(int runStauts) {
        this.runStauts = runStauts;
    }
}
