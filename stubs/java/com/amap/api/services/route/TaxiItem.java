// Stand-in for AMap search's TaxiItem (com.amap.api.services.route), part of the AMap search
// stand-in: a taxi leg. The stand-in plans no taxi steps.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a taxi leg's distance and duration, parcelled as two floats and read back in that order.
 */
public class TaxiItem implements Parcelable {
    private final float distance;
    private final float duration;

    public TaxiItem(float distance, float duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() { return distance; }
    public float getDuration() { return duration; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(distance);
        dest.writeFloat(duration);
    }

    public static final Creator<TaxiItem> CREATOR = new Creator<TaxiItem>() {
        @Override
        public TaxiItem createFromParcel(Parcel in) {
            return new TaxiItem(in.readFloat(), in.readFloat());
        }

        @Override
        public TaxiItem[] newArray(int size) {
            return new TaxiItem[size];
        }
    };
}
