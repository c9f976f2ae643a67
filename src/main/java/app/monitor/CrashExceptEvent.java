package app.monitor;

import android.content.Context;

/**
 * The type Crash except event.
 */
public class CrashExceptEvent extends ExceptEvent {

    /**
     * Instantiates a new Crash except event.
     *
     * @param context the context
     * @param sdkType the sdk type
     */
    public CrashExceptEvent(Context context, String sdkType) {
        super(context, "EX_CRASH");
        setSdkType(sdkType);
    }
}
