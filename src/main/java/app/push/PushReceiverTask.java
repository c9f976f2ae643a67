/*
 * Holds a push receiver together with the context and intent it needs, so that its a method can be
 * invoked later on whatever thread or executor runs this Runnable.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import cn.jiguang.push.asus.PushMessageReceiver;

public final class PushReceiverTask implements Runnable {
    public final PushMessageReceiver receiver;
    public final Context context;
    public final Intent intent;

    public PushReceiverTask(PushMessageReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        receiver.a(context, intent);
    }
}
