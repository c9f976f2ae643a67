/*
 * Read-only holder of an id, relationName, relationPhone and ridingStartTime. The start time is a
 * long, and this class fixes no unit for it.
 */
package com.raltarex.commonsdk.entity.charter;

public class CharterBean {

    private long id;
    private String relationName;
    private String relationPhone;
    private long ridingStartTime;

    public long getId() {
        return id;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getRelationPhone() {
        return relationPhone;
    }

    public long getRidingStartTime() {
        return ridingStartTime;
    }
}
