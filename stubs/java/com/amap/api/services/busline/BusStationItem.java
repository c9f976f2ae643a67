// Stand-in for AMap search's BusStationItem (com.amap.api.services.busline), part of the AMap
// search stand-in: one bus stop.
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * Only the name and point are kept and parcelled here; AMap's class also carries the stop id,
 * codes and bus lines.
 */
public class BusStationItem implements Parcelable {
    private final String busStationName;
    private final LatLonPoint latLonPoint;

    public BusStationItem(String busStationName, LatLonPoint latLonPoint) {
        this.busStationName = busStationName;
        this.latLonPoint = latLonPoint;
    }

    public String getBusStationName() { return busStationName; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busStationName);
        dest.writeParcelable(latLonPoint, flags);
    }

    public static final Creator<BusStationItem> CREATOR = new Creator<BusStationItem>() {
        @Override
        public BusStationItem createFromParcel(Parcel in) {
            return new BusStationItem(in.readString(), in.readParcelable(LatLonPoint.class.getClassLoader()));
        }

        @Override
        public BusStationItem[] newArray(int size) {
            return new BusStationItem[size];
        }
    };
}
