// Stand-in for AMap search's AMapException (com.amap.api.services.core); the search SDK's server
// can't be had, so the search classes are stand-ins computing plain answers on this device.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The stand-in's code for "no answer": privacy not agreed, or no data for the query. */
    public static final int CODE_AMAP_CLIENT_ERROR_UNKNOWN = 1900;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
