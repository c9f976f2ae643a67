// Stand-in for AMap search's RailwayStationItem (com.amap.api.services.route), part of the AMap
// search stand-in: one railway stop and its time ("HHmm"). The stand-in plans no railway steps.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class RailwayStationItem implements Parcelable {
    private final String name;
    private final String time;

    public RailwayStationItem(String name, String time) {
        this.name = name;
        this.time = time;
    }

    public String getName() { return name; }
    public String getTime() { return time; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(time);
    }

    public static final Creator<RailwayStationItem> CREATOR = new Creator<RailwayStationItem>() {
        @Override
        public RailwayStationItem createFromParcel(Parcel in) {
            return new RailwayStationItem(in.readString(), in.readString());
        }

        @Override
        public RailwayStationItem[] newArray(int size) {
            return new RailwayStationItem[size];
        }
    };
}
