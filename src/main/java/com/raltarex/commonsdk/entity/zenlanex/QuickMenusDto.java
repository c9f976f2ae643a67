/*
 * Two read-only boolean flags, realBus and farmersGuest, each false unless filled by other means.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class QuickMenusDto {

    private boolean realBus;
    private boolean farmersGuest;

    public boolean isRealBus() {
        return realBus;
    }

    public boolean isFarmersGuest() {
        return farmersGuest;
    }
}
