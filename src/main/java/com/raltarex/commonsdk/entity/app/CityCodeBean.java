/*
 * Read-only pair of strings, city and initials; nothing here assigns them.
 */
package com.raltarex.commonsdk.entity.app;

public class CityCodeBean {

    private String city;
    private String initials;

    public String getCity() {
        return city;
    }

    public String getInitials() {
        return initials;
    }
}
