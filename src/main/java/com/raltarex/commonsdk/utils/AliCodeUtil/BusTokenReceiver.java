/*
 * Handles a broadcast saying the login token is invalid. It clears the stored user id and token in
 * the persisted user statistics and then notifies an optional listener. Broadcasts with any other
 * action are ignored.
 */
package com.raltarex.commonsdk.utils.AliCodeUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raltarex.db.entities.UserStatistics;

import app.util.AppContext;
import app.util.Logger;

/**
 * 公交token超出广播
 */
public class BusTokenReceiver extends BroadcastReceiver {
    public static final String TAG = BusTokenReceiver.class.getSimpleName();
    /**
     * Set by the code that registers the receiver. Each broadcast reads it once into a local, so
     * the null check and the call use the same reference.
     */
    public TokenExpiredListener tokenListener;
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.alipay.android.phone.inside.LOGIN_TOKEN_INVALID".equals(intent.getAction())) {
            Logger.logVerbose(TAG, "!!!Token expire!!!");
            UserStatistics statistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
            // When no statistics record exists, nothing is cleared, but the listener is still
            // notified. Otherwise the emptied record is written back through the DAO's insert.
            if(statistics!=null){
                statistics.alipayUserId = "";
                statistics.alipayToken = "";
                AppContext.getInstance().getUserStatisticsDao().insert(statistics);
            }
            TokenExpiredListener listener = tokenListener;
            if (listener != null) {
                listener.onTokenExpired();
            }
        }
    }

    public interface TokenExpiredListener {
        void onTokenExpired();
    }
}
