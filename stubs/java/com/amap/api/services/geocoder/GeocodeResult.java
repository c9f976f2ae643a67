// Stand-in for AMap search's GeocodeResult (com.amap.api.services.geocoder), part of the AMap
// search stand-in. The app makes no forward geocode search, so no instance is made.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
