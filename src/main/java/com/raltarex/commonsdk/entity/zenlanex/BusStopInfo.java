/*
 * Groups one stop, as a SiteDtosBean, with a list of BusRealTimeInfo entries, an open flag and a
 * line count; every field can be set and read.
 */
package com.raltarex.commonsdk.entity.zenlanex;

import java.util.List;

public class BusStopInfo {

    private SiteDtosBean siteDtosBean;
    /**
     * open starts false until setOpen is called.
     */
    private boolean open;
    private List<BusRealTimeInfo> busRealTimeInfos;
    /**
     * lineSize is stored apart from the list, so nothing keeps it equal to
     * busRealTimeInfos.size(); callers must update both.
     */
    private int lineSize;

    public SiteDtosBean getSiteDtosBean() {
        return siteDtosBean;
    }

    public boolean isOpen() {
        return open;
    }

    public List<BusRealTimeInfo> getBusRealTimeInfos() {
        return busRealTimeInfos;
    }

    public int getLineSize() {
        return lineSize;
    }

    public void setSiteDtosBean(SiteDtosBean siteDtosBean) {
        this.siteDtosBean = siteDtosBean;
    }

    public void setBusRealTimeInfos(List<BusRealTimeInfo> busRealTimeInfos) {
        this.busRealTimeInfos = busRealTimeInfos;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
