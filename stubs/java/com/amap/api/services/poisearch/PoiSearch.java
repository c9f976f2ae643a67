// Stand-in for AMap search's PoiSearch (com.amap.api.services.poisearch); the SDK's server can't be
// had. Places come from the stand-in's data file (see core.StandInData): a search with a bound
// answers the places within its radius, nearest first; otherwise the places whose name or address
// contains the keyword (inside the query's city or district when the city limit is on). The answer
// goes to the listener on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        StandInData.checkPrivacy();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query, search());
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<PoiItem> found = new ArrayList<>();
        int id = 0;
        for (String[] row : StandInData.rows(StandInData.PLACES, 7)) {
            id++;
            double lat = StandInData.parse(row[1]);
            double lng = StandInData.parse(row[2]);
            if (Double.isNaN(lat) || Double.isNaN(lng)) {
                continue;
            }
            // The id is the row's position in the data file, counting from 1, not an AMap POI id.
            PoiItem item = new PoiItem(String.valueOf(id), new LatLonPoint(lat, lng), row[0], row[3]);
            item.setProvinceName(row[4]);
            item.setCityName(row[5]);
            item.setAdName(row[6]);
            // With a bound set, only the distance from its centre decides a match and the keyword
            // and city go unchecked here, whereas the AMap SDK's search around a point still
            // filters by the query's keyword.
            if (bound != null) {
                if (StandInData.distance(bound.center, item.getLatLonPoint()) <= bound.radius) {
                    found.add(item);
                }
            } else if (matches(row)) {
                found.add(item);
            }
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Float.compare(StandInData.distance(bound.center, a.getLatLonPoint()),
                            StandInData.distance(bound.center, b.getLatLonPoint()));
                }
            });
        }
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        return new ArrayList<>(found.subList(from, to));
    }

    private boolean matches(String[] row) {
        String keyword = query.keyword == null ? "" : query.keyword;
        if (!row[0].contains(keyword) && !row[3].contains(keyword)) {
            return false;
        }
        String city = query.city == null ? "" : query.city;
        return !query.cityLimit || city.isEmpty() || city.equals(row[5]) || city.equals(row[6]);
    }

    public static class Query {
        final String keyword;
        /**
         * The type is kept but never read, so this stub filters by no category, while the AMap SDK
         * limits results to the POI types given here.
         */
        final String type;
        final String city;
        int pageSize = 20;
        int pageNum;
        boolean cityLimit;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
