// Stand-in for AMap search's DistrictSearch (com.amap.api.services.district); the SDK's server
// can't be had. Districts come from the stand-in's data file (see core.StandInData): the one named
// exactly by the keywords is answered with code 1000; with none, the answer is an empty list and
// code 1900. The answer goes to the listener on the main thread.
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInData;

import java.util.ArrayList;

public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
        StandInData.checkPrivacy();
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        ArrayList<DistrictItem> found = new ArrayList<>();
        String keywords = query == null || query.keywords == null ? "" : query.keywords;
        for (String[] row : StandInData.rows(StandInData.DISTRICTS, 5)) {
            double lat = StandInData.parse(row[3]);
            double lng = StandInData.parse(row[4]);
            if (row[0].equals(keywords) && !Double.isNaN(lat) && !Double.isNaN(lng)) {
                found.add(new DistrictItem(row[0], row[1], row[2], new LatLonPoint(lat, lng)));
            }
        }
        AMapException outcome = found.isEmpty()
                ? new AMapException("no district named " + keywords, AMapException.CODE_AMAP_CLIENT_ERROR_UNKNOWN)
                : new AMapException("success", AMapException.CODE_AMAP_SUCCESS);
        final DistrictResult result = new DistrictResult(found, outcome);
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDistrictSearched(result);
                }
            }
        });
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
