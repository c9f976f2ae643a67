/*
 * Serializable, read-only shop record with name, address, phone and coordinates. Latitude and
 * longitude are strings and must be parsed before any math.
 */
package com.raltarex.commonsdk.entity.ticket;

import java.io.Serializable;

public class TicketShopBean implements Serializable {

    private String shopName;
    private String shopAddress;
    private String phone;
    private String latitude;
    private String longitude;

    public String getShopName() {
        return shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getPhone() {
        return phone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
