/*
 * Shows a toast for each broadcast it receives, based on the state of mobile and wifi. When
 * neither is connected it shows a no-network message. When mobile is connected it shows a
 * data-usage warning. When only wifi is connected nothing is shown.
 */
package com.raltarex.commonsdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.ToastUtils;

public class ConnectionChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // a device without mobile or wifi hardware returns null here
        boolean mobConnected = mobNetInfo != null && mobNetInfo.isConnected();
        boolean wifiConnected = wifiNetInfo != null && wifiNetInfo.isConnected();
        // When both are connected, the data-usage warning still appears, because the mobile check
        // does not look at wifi.
        if (!mobConnected && !wifiConnected) {
            ToastUtils.showToast(context, "当前无网络，请检查您的网络");
        } else {
            if (mobConnected) {
                ToastUtils.showToast(context, "非wifi网络，请注意流量消耗");
            }
            if (wifiConnected) {

            }
        }
    }
}
