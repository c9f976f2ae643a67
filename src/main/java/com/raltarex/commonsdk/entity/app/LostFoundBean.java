/*
 * Read-only record of eight string fields, from name and address through to img. No code here
 * assigns them, so each stays null unless it is set from outside.
 */
package com.raltarex.commonsdk.entity.app;

public class LostFoundBean {

    private String name;
    private String address;
    private String lineName;
    /**
     * time and createTime are separate strings; this class enforces no format or order between
     * them.
     */
    private String time;
    private String createTime;
    private String phone;
    private String descriptor;
    private String img;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLineName() {
        return lineName;
    }

    public String getTime() {
        return time;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getImg() {
        return img;
    }
}
