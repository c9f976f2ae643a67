/*
 * Handles callbacks from the JPush SDK for this app. When a notification arrives, parseExtras
 * first flattens its extras JSON into a string map, which may log the user out.
 * broadcastNotification then relays it as a local broadcast, but only while MainActivity's static
 * isResumed flag is set. Opening a notification starts MainActivity with its title, content and
 * raw extras. Alias, tag-check, mobile-number and tag results go to the JPushCallbackHandler
 * singleton before the superclass sees them. The other callbacks log or send plain broadcasts.
 */
package com.raltarex.machengbus.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.raltarex.mobilebus.main.view.activity.MainActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import push.JPushCallbackHandler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;
import app.util.SpUtils;
import app.util.AppContext;

public class MBJPushMessageService extends JPushMessageService {
    public static final String TAG = MBJPushMessageService.class.getSimpleName();

    /**
     * Sends nothing unless MainActivity.isResumed is true. The intent carries the title as
     * "message". It carries "extras" only when the extras string parses as a JSON object with at
     * least one key, so "{}" or malformed text gives a message-only broadcast.
     */
    public final void broadcastNotification(Context context, NotificationMessage msg) {
        if (MainActivity.isResumed) {
            String message = msg.notificationTitle;
            String extras = msg.notificationExtras;
            Intent msgIntent = new Intent("com.raltarex.mobilebus.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // 如果有action标识性的消息
            if (!TextUtils.isEmpty(extras)) {
                // A parse failure is caught and dropped, so the broadcast still goes out, just
                // without extras.
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {
                }
            }
            // The local broadcast reaches only receivers registered with LocalBroadcastManager in
            // this process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }

    /**
     * Returns every top-level key of the extras JSON with its value as text. Null, empty,
     * malformed or empty-object input gives an empty map. The JSONObject constructor fails before
     * the loop, so no partial map is returned.
     */
    public final Map<String, String> parseExtras(String extrasJson) {
        Logger.logVerbose(TAG, extrasJson);
        Map<String, String> extras = new HashMap<>();
        if (!TextUtils.isEmpty(extrasJson)) {
            try {
                JSONObject extraJson = new JSONObject(extrasJson);
                if (extraJson.length() > 0) {
                    Iterator<String> iterator = extraJson.keys();
                    // The flags are gathered over all keys and acted on after the loop, so
                    // biz_type and token may arrive in either order.
                    boolean isSystemType = false;
                    boolean isLogout = false;
                    boolean isCurrUserOffOnPhone = false;
                    while (iterator.hasNext()) {
                        String s = iterator.next();
                        // optString turns any JSON value into text, for example the number 5
                        // becomes "5" and a nested object becomes its JSON string, so the string
                        // comparisons below work whatever the type.
                        String value = extraJson.optString(s);
                        extras.put(s, value);
                        if ("biz_type".equals(s) && "logout".equals(value)) {
                            isLogout = true;
                        } else if ("token".equals(s) && value.equals(AppContext.getInstance().getUserTokenDao().getUserToken().token)) {
                            isCurrUserOffOnPhone = true;
                        } else if ("biz_type".equals(s) && "qrcode".equals(value)) {

                        } else if ("biz_type".equals(s) && "payment".equals(value)) {

                        }
                        if ("type".equals(s)) {
                            if ("system".equals(value)) {
                                isSystemType = true;
                            } else if ("infomation".equals(value)) {

                            } else if ("mall_order_detail".equals(value)) {

                            }
                        }
                    }
                    // Logout needs both flags. For example, {"biz_type":"logout","token":"abc"}
                    // logs out only when the saved user token is "abc", so a logout pushed for a
                    // different token leaves this session alone. Logout clears the session, blanks
                    // the saved PHONE value and deletes the push alias with sequence 0.
                    if (isLogout && isCurrUserOffOnPhone) {
                        AppContext.logout();
                        SpUtils.put("PHONE", "");
                        JPushInterface.deleteAlias(getApplicationContext(), 0);
                        Logger.logVerbose(TAG, "下线 DBHelper.cleanUserTemp()");
                    }
                    // System-type messages are only logged here.
                    if (isSystemType) {
                        Logger.logVerbose(TAG, "系统消息 DBHelper.insertTableInfo(map)");
                    }
                }
            } catch (JSONException e) {
            }
        }
        return extras;
    }

    /**
     * 设置别名结果回调
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The shared JPushCallbackHandler receives each result before the superclass does.
        JPushCallbackHandler.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 查询tag结果回调
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushCallbackHandler.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * 接收自定义消息回调
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.logDebug(TAG, "[onMessage] " + customMessage);
        // Custom messages go out as a broadcast limited to this app's package, not through the
        // local broadcaster, and carry only the message body as "msg".
        Intent intent = new Intent("com.raltarex.mobilebus.message");
        intent.setPackage(context.getPackageName());
        intent.putExtra("msg", customMessage.message);
        context.sendBroadcast(intent);
    }

    /**
     * 设置手机号码结果回调
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushCallbackHandler.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 通知栏按钮点击回调
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.logDebug(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The intent must carry a Bundle of extras. The button identifier read from it is only
        // logged below.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Logger.logVerbose(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each known identifier only writes a log line, and no branch starts any other action.
        if (nActionExtra.equals("my_extra1")) {
            Logger.logDebug(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Logger.logDebug(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Logger.logDebug(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Logger.logDebug(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Logger.logDebug(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * 接收通知回调方法，通知送达时会回调
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Logger.logDebug(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        // Extras are parsed before broadcasting, so a logout push ends the session even when no
        // broadcast is sent because MainActivity is not resumed.
        parseExtras(notificationMessage.notificationExtras);
        broadcastNotification(context, notificationMessage);
    }

    /**
     * 通知被点击打开时回调
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Logger.logDebug(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        // Any failure while building or starting the activity intent is caught and dropped.
        try {
            Intent i = new Intent(context, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            bundle.putString("cn.jpush.android.EXTRA", notificationMessage.notificationExtras);
            i.putExtras(bundle);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            // CLEAR_TOP finishes any activities above an existing MainActivity so that it receives
            // the intent.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);//自定义打开的界面
        } catch (Throwable throwable) {
        }
    }

    /**
     * 接收获取registerId 回调
     */
    @Override
    public void onRegister(Context context, String registerId) {
        Logger.logDebug(TAG, "[onRegister] " + registerId);
        // The broadcast does not include registerId, which is only logged above.
        Intent intent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(intent);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushCallbackHandler.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.logDebug(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger.logDebug(TAG, "[onConnected] " + isConnected);
    }

    /**
     * 消息被删除
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage nMessage) {
        Logger.logDebug(TAG, "[onNotifyMessageDismiss] " + nMessage);
    }

}
