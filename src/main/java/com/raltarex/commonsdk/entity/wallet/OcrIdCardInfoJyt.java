/*
 * Read-only identity card record: real name, id card number, the positivePath and negativePath
 * strings, address, birthday, sex, nation and organ, all as strings.
 */
package com.raltarex.commonsdk.entity.wallet;

public class OcrIdCardInfoJyt {

    private String realName;
    private String idCard;
    /**
     * Both path fields are plain strings; nothing here checks that they point at existing files.
     */
    private String positivePath;
    private String negativePath;
    private String address;
    private String birthday;
    private String sex;
    private String nation;
    private String organ;

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPositivePath() {
        return positivePath;
    }

    public String getNegativePath() {
        return negativePath;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getOrgan() {
        return organ;
    }
}
