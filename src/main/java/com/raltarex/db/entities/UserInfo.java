/*
 * Serializable record of a user's profile: identity, contact, certificate and card details, all
 * held as strings except an int id.
 */
package com.raltarex.db.entities;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Starts at 0 when nothing sets it, and is separate from the userId string below.
     */
    public int id = 0;

    public String address;
    public String area;
    public String birth;
    public String cardAuth;
    public String cardNo;
    public String cardNoInternet;
    public String cardType;
    public String certAuth;
    public String certBack;
    public String certFront;
    public String certNo;
    public String email;
    public String headImg;
    public String nation;
    public String phone;
    public String realName;
    public String registerTime;
    public String role;
    public String sex;
    public String signature;
    public String userId;//userid
    public String userIdOld;
    public String userName;

}
