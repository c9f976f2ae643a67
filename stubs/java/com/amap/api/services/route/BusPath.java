// Stand-in for AMap search's BusPath (com.amap.api.services.route), part of the AMap search
// stand-in: one bus plan, its steps, distances in metres, duration in seconds and cost in yuan.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BusPath implements Parcelable {
    private final List<BusStep> steps;
    private final float distance;
    private final long duration;
    private final float cost;
    private final float walkDistance;
    private final float busDistance;

    public BusPath(List<BusStep> steps, float distance, long duration, float cost, float walkDistance,
                   float busDistance) {
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
        this.cost = cost;
        this.walkDistance = walkDistance;
        this.busDistance = busDistance;
    }

    public List<BusStep> getSteps() { return steps; }
    public float getDistance() { return distance; }
    public long getDuration() { return duration; }
    public float getCost() { return cost; }
    public float getWalkDistance() { return walkDistance; }
    public float getBusDistance() { return busDistance; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(steps);
        dest.writeFloat(distance);
        dest.writeLong(duration);
        dest.writeFloat(cost);
        dest.writeFloat(walkDistance);
        dest.writeFloat(busDistance);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel in) {
            List<BusStep> steps = new ArrayList<>();
            in.readTypedList(steps, BusStep.CREATOR);
            return new BusPath(steps, in.readFloat(), in.readLong(), in.readFloat(), in.readFloat(), in.readFloat());
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
