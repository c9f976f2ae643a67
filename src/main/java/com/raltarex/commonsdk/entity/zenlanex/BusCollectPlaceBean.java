/*
 * Mutable saved place with a name, coordinates as strings and an int type; every field has both a
 * getter and a setter.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class BusCollectPlaceBean {

    private String name;
    private String lat;
    private String lng;
    /**
     * Reads 0 until setType is called.
     */
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setType(int type) {
        this.type = type;
    }
}
