/*
 * Callback pair that receives the result on success, or an error message string on failure.
 */
package com.raltarex.libnet.network;

/**
 * 请求回调
 */
public interface INetCallback<T> {
    void onSuccess(T data);
    void onFailed(String errorMsg);
}
