/*
 * Holds a line's path as AMap LatLng points plus entries of two int bounds and a color, and
 * returns inclusive slices of the path.
 */
package com.raltarex.commonsdk.entity.zenlanex;

import com.amap.api.maps.model.LatLng;
import java.util.List;

public class LinePointMapBean {

    private List<LatLng> linePointLatLng;
    private List<LineTmcsDTO> lineTmcs;

    public List<LatLng> getLinePointLatLng() {
        return linePointLatLng;
    }

    public List<LineTmcsDTO> getLineTmcs() {
        return lineTmcs;
    }

    /**
     * The points from index begin to index end, both included.
     */
    public List<LatLng> getLinePointLatLngRange(int begin, int end) {
        // subList's end is exclusive, hence end + 1: begin 2 and end 4 give points 2, 3 and 4. The
        // result is a view of the stored list, and an end past the last index throws
        // IndexOutOfBoundsException.
        return linePointLatLng.subList(begin, end + 1);
    }

    public static class LineTmcsDTO {

        private int beginPoint;
        private int endPoint;
        private String color;

        public int getBeginPoint() {
            return beginPoint;
        }

        public int getEndPoint() {
            return endPoint;
        }

        public String getColor() {
            return color;
        }
    }
}
