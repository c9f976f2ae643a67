/*
 * Serializable snapshot of a position: a source key, a time, coordinates and an address split into
 * parts. The key defaults to the GPS constant, and the coordinate getters turn missing values into
 * zero.
 */
package com.raltarex.db.entities;

import android.text.TextUtils;

import java.io.Serializable;

public class Location implements Serializable {
    /**
     * Starts as KEY_GPS, and the constructor replaces it only with a non-empty key.
     */
    public String key = KEY_GPS;
    public long time;
    public Double lat;
    public Double lng;
    public String address;
    public String country;
    public String province;
    public String city;
    public String district;
    public String street;
    public String cityCode;
    public String aoiName;

    public static final String KEY_GPS = "key_gps";
    public static final String KEY_USER = "key_user";

    public Location(String key, long time, Double lat, Double lng, String address, String country, String province, String city, String district, String street, String cityCode, String aoiName) {
        // A null or empty key keeps the KEY_GPS default, so passing "" still yields the GPS key.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
        }
        this.time = time;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.cityCode = cityCode;
        this.aoiName = aoiName;
    }

    public Double getLat() {
        // Returns 0.0 when lat is null, so callers always get a number but cannot tell a missing
        // value from a real zero.
        return lat == null ? 0 : lat;
    }

    public Double getLng() {
        // Same null-to-zero rule as getLat.
        return lng == null ? 0 : lng;
    }
}
