/*
 * Serializable, read-only service point: coordinates, logo, name, address, phone, type code,
 * description, services and a service remark.
 */
package com.raltarex.commonsdk.entity.network;

import java.io.Serializable;

public class NetworkBean implements Serializable {

    /**
     * Latitude and longitude are strings, so they must be parsed before any distance or map math.
     */
    private String lat;
    private String lng;
    private String logo;
    private String dotName;
    private String address;
    private String phone;
    /**
     * Primitive int, so an absent type reads as 0.
     */
    private int type;
    private String description;
    private String services;
    private String serviceRemark;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLogo() {
        return logo;
    }

    public String getDotName() {
        return dotName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getServices() {
        return services;
    }

    public String getServiceRemark() {
        return serviceRemark;
    }
}
