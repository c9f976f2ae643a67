package com.raltarex.libnet.network.api;

import okhttp3.MediaType;

public class ApiConf {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Logs requests and responses; read when a client is built.
     */
    public static boolean isOpenLog = false;
}
