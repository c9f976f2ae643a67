// Stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder); the SDK's server can't
// be had. A reverse geocode answers the address of the nearest place of the stand-in's data file
// (see core.StandInData) within the query's radius, or else the coordinates as text, with code 1000
// on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInData;

import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        StandInData.checkPrivacy();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        String address = String.format(Locale.US, "%.6f,%.6f",
                query.point.getLatitude(), query.point.getLongitude());
        float nearest = Float.MAX_VALUE;
        for (String[] row : StandInData.rows(StandInData.PLACES, 7)) {
            double lat = StandInData.parse(row[1]);
            double lng = StandInData.parse(row[2]);
            if (Double.isNaN(lat) || Double.isNaN(lng)) {
                continue;
            }
            float distance = StandInData.distance(query.point, new LatLonPoint(lat, lng));
            if (distance <= query.radius && distance < nearest) {
                nearest = distance;
                address = row[3].isEmpty() ? row[0] : row[3];
            }
        }
        final RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(address));
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
