/*
 * Read-only detail record: start and end addresses, ridingStartTime and ridingEndTime as longs, a
 * car type message, a car number, three relation strings, a remark and an int rentType. Nothing
 * here assigns the fields, and no rule ties the end time to the start time.
 */
package com.raltarex.commonsdk.entity.charter;

public class CharterDetailBean {

    private String startAddress;
    private String endAddress;
    private long ridingStartTime;
    private long ridingEndTime;
    private String carTypeMessage;
    private String carNum;
    private String relationName;
    private String relationPhone;
    private String relationNum;
    /**
     * Plain int with no named constants here; its values are not checked.
     */
    private int rentType;
    private String relationRemark;

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public long getRidingStartTime() {
        return ridingStartTime;
    }

    public long getRidingEndTime() {
        return ridingEndTime;
    }

    public String getCarTypeMessage() {
        return carTypeMessage;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getRelationPhone() {
        return relationPhone;
    }

    public String getRelationNum() {
        return relationNum;
    }

    public int getRentType() {
        return rentType;
    }

    public String getRelationRemark() {
        return relationRemark;
    }
}
