/*
 * Holds an outcome flag and a text message set through plain setters; ok reads false and info null
 * until they are set.
 */
package com.raltarex.commonsdk.entity.iccard;

public class NfcResult {

    private boolean ok;
    private String info;

    public boolean isOk() {
        return ok;
    }

    public String getInfo() {
        return info;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
