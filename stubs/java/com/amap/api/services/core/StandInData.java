// Part of the AMap search stand-in (com.amap.api.services.*), not an SDK class: what the stand-in
// search classes share. Places and districts come from small tab-separated data files on the class
// path (amap/places.tsv, amap/districts.tsv; '#' starts a comment line); answers go to the
// listeners on the main thread, as the SDK's do.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StandInData {
    /** Columns of amap/places.tsv. */
    public static final String PLACES = "amap/places.tsv"; // title lat lng address province city district
    /** Columns of amap/districts.tsv. */
    public static final String DISTRICTS = "amap/districts.tsv"; // name adcode citycode lat lng

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInData() {
    }

    public static void checkPrivacy() throws AMapException {
        ServiceSettings.checkPrivacy();
    }

    public static void post(Runnable answer) {
        MAIN.post(answer);
    }

    /** The rows of a data file, each cut at tabs and padded to columns; none if there is no file. */
    public static List<String[]> rows(String resource, int columns) {
        List<String[]> rows = new ArrayList<>();
        InputStream in = StandInData.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            return rows;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] cells = line.split("\t", -1);
                String[] row = new String[columns];
                for (int i = 0; i < columns; i++) {
                    row[i] = i < cells.length ? cells[i].trim() : "";
                }
                rows.add(row);
            }
        } catch (IOException e) {
            return rows;
        }
        return rows;
    }

    /** Great-circle distance in metres. */
    public static float distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (float) (2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }

    public static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
