package app.qrcode;

import androidx.lifecycle.LifecycleOwner;

/**
 * The loading indicator of a ride-code screen, bound to the screen's lifecycle.
 */
public class ProgressHelper {
    public final LifecycleOwner owner;

    public ProgressHelper(LifecycleOwner owner) {
        this.owner = owner;
    }
}
