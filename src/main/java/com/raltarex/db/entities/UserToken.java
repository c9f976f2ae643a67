/*
 * Serializable record of a user's token with its name, a start time and an expire value.
 */
package com.raltarex.db.entities;

import java.io.Serializable;

public class UserToken implements Serializable {

    public int id = 0;

    public String userId;
    public String token;
    public String tokenName;
    public long startTime;
    public long expire;


}
