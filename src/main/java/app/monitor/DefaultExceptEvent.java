package app.monitor;

import android.content.Context;

/**
 * The type Default except event.
 */
public class DefaultExceptEvent extends ExceptEvent {

    /**
     * Instantiates a new Default except event.
     *
     * @param context the context
     * @param sdkType the sdk type
     */
    public DefaultExceptEvent(Context context, String sdkType) {
        super(context, "");
        setSdkType(sdkType);
    }
}
