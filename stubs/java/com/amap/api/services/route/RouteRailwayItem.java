// Stand-in for AMap search's RouteRailwayItem (com.amap.api.services.route), part of the AMap
// search stand-in: a railway leg. The stand-in plans no railway steps.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a railway leg's name, departure stop, arrival stop and via stops. createFromParcel reads
 * the fields in the order writeToParcel writes them, and always gives a non-null via list.
 */
public class RouteRailwayItem implements Parcelable {
    private final String name;
    private final RailwayStationItem departurestop;
    private final RailwayStationItem arrivalstop;
    private final List<RailwayStationItem> viastops;

    public RouteRailwayItem(String name, RailwayStationItem departurestop, RailwayStationItem arrivalstop,
                            List<RailwayStationItem> viastops) {
        this.name = name;
        this.departurestop = departurestop;
        this.arrivalstop = arrivalstop;
        this.viastops = viastops;
    }

    public String getName() { return name; }
    public RailwayStationItem getDeparturestop() { return departurestop; }
    public RailwayStationItem getArrivalstop() { return arrivalstop; }
    public List<RailwayStationItem> getViastops() { return viastops; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(departurestop, flags);
        dest.writeParcelable(arrivalstop, flags);
        dest.writeTypedList(viastops);
    }

    public static final Creator<RouteRailwayItem> CREATOR = new Creator<RouteRailwayItem>() {
        @Override
        public RouteRailwayItem createFromParcel(Parcel in) {
            ClassLoader loader = RailwayStationItem.class.getClassLoader();
            String name = in.readString();
            RailwayStationItem departure = in.readParcelable(loader);
            RailwayStationItem arrival = in.readParcelable(loader);
            List<RailwayStationItem> via = new ArrayList<>();
            in.readTypedList(via, RailwayStationItem.CREATOR);
            return new RouteRailwayItem(name, departure, arrival, via);
        }

        @Override
        public RouteRailwayItem[] newArray(int size) {
            return new RouteRailwayItem[size];
        }
    };
}
