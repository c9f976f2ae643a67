/*
 * Turns the codes posted by FlingTask and SettleTask into WheelView calls on the thread whose
 * Looper this Handler uses; codes other than 1000, 2000 and 3000 are ignored.
 */
package app.wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelScrollHandler extends Handler {
    public final WheelView wheel;

    public WheelScrollHandler(final WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            // redraw
            case 1000:
                wheel.invalidate();
                break;
            // fling finished
            case 2000:
                wheel.smoothScroll(WheelView.ACTION.FLING);
                break;
            // settling finished
            case 3000:
                wheel.onItemSelected();
                break;
        }
    }
}
