package com.raltarex.commonsdk.entity.zenlanex;

import com.amap.api.services.route.BusStep;

/**
 * One row of a bus plan's detail list: a copy of an AMap BusStep marked with the part it shows
 * (walk, bus, railway or taxi), or a bare start or end row.
 */
public class SchemeBusStep extends BusStep {

    private boolean start;
    private boolean end;
    private boolean walk;
    private boolean bus;
    private boolean railway;
    private boolean taxi;

    public SchemeBusStep(BusStep step) {
        if (step != null) {
            setWalk(step.getWalk());
            setBusLines(step.getBusLines());
            setRailway(step.getRailway());
            setTaxi(step.getTaxi());
        }
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isWalk() {
        return walk;
    }

    public void setWalk(boolean walk) {
        this.walk = walk;
    }

    public boolean isBus() {
        return bus;
    }

    public void setBus(boolean bus) {
        this.bus = bus;
    }

    public boolean isRailway() {
        return railway;
    }

    public void setRailway(boolean railway) {
        this.railway = railway;
    }

    public boolean isTaxi() {
        return taxi;
    }

    public void setTaxi(boolean taxi) {
        this.taxi = taxi;
    }
}
