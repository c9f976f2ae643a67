/*
 * Timer step that eases a WheelView into place: each run moves totalScrollY by a tenth of the
 * remaining distance, at least one pixel, and posts 1000; when one pixel or less remains, or a
 * non-looping wheel reaches an end, it calls cancelFuture and posts 3000.
 */
package app.wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SettleTask extends TimerTask {
    public final WheelView wheel;
    public int distance;
    // Integer.MAX_VALUE marks that the distance has not been taken over yet
    public int remaining;
    public int step;

    public SettleTask(final WheelView wheel, final int distance) {
        this.wheel = wheel;
        this.distance = distance;
        remaining = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE) {
            remaining = distance;
        }

        // Truncation shrinks the steps: a distance of 50 moves 5, then 4 of the remaining 45, then
        // 4 of 41; below 10 the step is forced to ±1.
        step = (int) (0.1F * remaining);
        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(remaining) <= 1) {
            wheel.cancelFuture();
            wheel.getHandler().sendEmptyMessage(3000);
        } else {
            wheel.setTotalScrollY(wheel.getTotalScrollY() + step);

            if (!wheel.isLoop()) {
                final float itemHeight = wheel.getItemHeight();
                final float top = (-wheel.getInitPosition()) * itemHeight;
                final float bottom = (wheel.getItemsCount() - 1 - wheel.getInitPosition()) * itemHeight;
                if ((wheel.getTotalScrollY() <= top) || (wheel.getTotalScrollY() >= bottom)) {
                    // The step is undone so the wheel stops short of the end instead of at or past
                    // it.
                    wheel.setTotalScrollY(wheel.getTotalScrollY() - step);
                    wheel.cancelFuture();
                    wheel.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            wheel.getHandler().sendEmptyMessage(1000);
            remaining -= step;
        }
    }
}
