/*
 * Read-only balance as an int plus a flag telling whether the account is valid.
 */
package com.raltarex.commonsdk.entity.wallet;

public class WalletAccountBalanceInfo {

    private int balance;
    private boolean accountValid;

    public int getBalance() {
        return balance;
    }

    public boolean isAccountValid() {
        return accountValid;
    }
}
