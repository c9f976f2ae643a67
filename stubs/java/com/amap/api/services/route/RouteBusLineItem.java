// Stand-in for AMap search's RouteBusLineItem (com.amap.api.services.route), part of the AMap
// search stand-in: the bus ride of one step, from one stop to another, distance in metres and
// duration in seconds.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusStationItem;

import java.util.ArrayList;
import java.util.List;

public class RouteBusLineItem implements Parcelable {
    private final String busLineName;
    private final BusStationItem departureBusStation;
    private final BusStationItem arrivalBusStation;
    private final List<BusStationItem> passStations;
    private final float distance;
    private final long duration;

    public RouteBusLineItem(String busLineName, BusStationItem departureBusStation, BusStationItem arrivalBusStation,
                            List<BusStationItem> passStations, float distance, long duration) {
        this.busLineName = busLineName;
        this.departureBusStation = departureBusStation;
        this.arrivalBusStation = arrivalBusStation;
        this.passStations = passStations;
        this.distance = distance;
        this.duration = duration;
    }

    public String getBusLineName() { return busLineName; }
    public BusStationItem getDepartureBusStation() { return departureBusStation; }
    public BusStationItem getArrivalBusStation() { return arrivalBusStation; }
    public List<BusStationItem> getPassStations() { return passStations; }
    /**
     * This stub counts the list, so a null list of stops throws NullPointerException here; the
     * AMap SDK returns a count set on the item instead.
     */
    public int getPassStationNum() { return passStations.size(); }
    public float getDistance() { return distance; }
    public long getDuration() { return duration; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busLineName);
        dest.writeParcelable(departureBusStation, flags);
        dest.writeParcelable(arrivalBusStation, flags);
        dest.writeTypedList(passStations);
        dest.writeFloat(distance);
        dest.writeLong(duration);
    }

    public static final Creator<RouteBusLineItem> CREATOR = new Creator<RouteBusLineItem>() {
        @Override
        public RouteBusLineItem createFromParcel(Parcel in) {
            ClassLoader loader = BusStationItem.class.getClassLoader();
            String name = in.readString();
            BusStationItem departure = in.readParcelable(loader);
            BusStationItem arrival = in.readParcelable(loader);
            List<BusStationItem> pass = new ArrayList<>();
            in.readTypedList(pass, BusStationItem.CREATOR);
            return new RouteBusLineItem(name, departure, arrival, pass, in.readFloat(), in.readLong());
        }

        @Override
        public RouteBusLineItem[] newArray(int size) {
            return new RouteBusLineItem[size];
        }
    };
}
