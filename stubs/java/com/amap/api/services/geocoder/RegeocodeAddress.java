// Stand-in for AMap search's RegeocodeAddress (com.amap.api.services.geocoder), part of the AMap
// search stand-in.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
