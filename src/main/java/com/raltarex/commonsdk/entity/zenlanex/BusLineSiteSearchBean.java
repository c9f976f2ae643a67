/*
 * One search entry: id, name, line type, province, city, country, type, distance, coordinates and
 * search time; all but id and distance are set through setters.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class BusLineSiteSearchBean {

    /**
     * Has a getter but no setter, so an entry built through these methods keeps id 0.
     */
    private int id;
    private String name;
    private String lineType;
    private String province;
    private String city;
    private String country;
    private String type;
    /**
     * Public field with no accessor, read and written directly; it defaults to 0.0.
     */
    public double distance;
    private String longitude;
    private String latitude;
    /**
     * Held as a String; nothing here checks its format.
     */
    private String searchTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLineType() {
        return lineType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getType() {
        return type;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }
}
