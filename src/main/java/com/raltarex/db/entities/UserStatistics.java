/*
 * Serializable summary of a user's account state: payment bindings and their tokens, verification
 * flags, balance, and counts of bank cards and unpaid orders.
 */
package com.raltarex.db.entities;

import java.io.Serializable;

public class UserStatistics implements Serializable {
    public int id = 0;

    public boolean alipayBind;
    public String alipayToken;
    public String alipayUserId;
    public boolean authorized;//实名认证
    public int balance;
    public int bankCardCount;
    public boolean idCard;
    public String logoff;
    public boolean openBankAccount;
    public int unpaidOrderCount;
    public boolean wxpayBind;
}
