// Stand-in for AMap search's RouteSearch (com.amap.api.services.route); the SDK's server can't be
// had. A bus route search answers one plan of one step: a bus ride straight from the start point
// to the end point, with the great-circle distance between them and the time a bus takes at
// 20 km/h (cost 0, no stops between, no names). The answer goes to the listener on the main thread
// with code 1000.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private static final double BUS_SPEED_METRES_PER_SECOND = 20000.0 / 3600.0;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
        StandInData.checkPrivacy();
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(final BusRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        float distance = StandInData.distance(from, to);
        long duration = Math.round(distance / BUS_SPEED_METRES_PER_SECOND);
        RouteBusLineItem ride = new RouteBusLineItem("", new BusStationItem("", from), new BusStationItem("", to),
                new ArrayList<BusStationItem>(), distance, duration);
        BusStep step = new BusStep();
        step.setBusLines(new ArrayList<>(Collections.singletonList(ride)));
        List<BusStep> steps = new ArrayList<>();
        steps.add(step);
        List<BusPath> paths = new ArrayList<>();
        paths.add(new BusPath(steps, distance, duration, 0F, 0F, distance));
        final BusRouteResult result = new BusRouteResult(query, paths);
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBusRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;
        final String city;
        final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }
}
