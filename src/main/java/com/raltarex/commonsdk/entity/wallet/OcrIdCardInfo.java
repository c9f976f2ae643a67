/*
 * Read-only identity card fields, all held as strings: name, sex, address, expiration, id number,
 * authority, birthday and ethic.
 */
package com.raltarex.commonsdk.entity.wallet;

public class OcrIdCardInfo {

    private String name;
    private String sex;
    private String address;
    /**
     * Expiration and birthday are plain strings; nothing here checks their format.
     */
    private String expiration;
    private String idNumber;
    private String authority;
    private String birthday;
    private String ethic;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAddress() {
        return address;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getAuthority() {
        return authority;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEthic() {
        return ethic;
    }
}
