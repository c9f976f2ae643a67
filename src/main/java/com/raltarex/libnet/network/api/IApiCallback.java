package com.raltarex.libnet.network.api;

/**
 * Told when the server answers 20001 (the token is no longer valid).
 */
public interface IApiCallback {

    void onNeedLogin();
}
