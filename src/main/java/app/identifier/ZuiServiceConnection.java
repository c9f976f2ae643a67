/*
 * Hands the binder from onServiceConnected to another thread through a one-slot blocking queue. A
 * consumer can take() from it to wait until the service connects.
 */
package app.identifier;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.util.Logger;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The type Zui service connection.
 */
public class ZuiServiceConnection implements ServiceConnection {

    /**
     * With capacity 1, a second put before the first binder is taken blocks the callback thread.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            binderQueue.put(iBinder);
        } catch (Throwable e) {
            Logger.logDebug("ZuiSericeConnection","service connect error: " + e.getMessage());

        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
