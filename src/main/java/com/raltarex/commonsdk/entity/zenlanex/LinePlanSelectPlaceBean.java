/*
 * A chosen place: name, city, country and coordinates, all readable and settable.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class LinePlanSelectPlaceBean {

    private String name;
    private String city;
    private String country;
    /**
     * lat and lng are kept as text; converting them to numbers, for example for an AMap LatLng, is
     * left to callers.
     */
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }
}
