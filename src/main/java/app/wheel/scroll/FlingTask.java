/*
 * Timer step that animates a fling on a WheelView: each run moves totalScrollY by a hundredth of
 * the current velocity, bounces at the ends of a non-looping wheel, decays the velocity by 20 and
 * posts 1000 to redraw; once the speed is 20 or less it calls cancelFuture and posts 2000.
 */
package app.wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {
    // Integer.MAX_VALUE marks that the start velocity has not been taken over yet
    public float currentVelocity;
    public final WheelView wheelView;
    public final float velocity;

    public FlingTask(final WheelView wheelView,final float velocity) {
        this.wheelView = wheelView;
        this.velocity = velocity;
        currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            // The start speed is clamped to ±2000: 5000 becomes 2000, moving 20 px per run and
            // stopping when it reaches 20.
            if (Math.abs(velocity) > 2000F) {
                if (velocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000;
                }
            } else {
                currentVelocity = velocity;
            }
        }

        if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F){
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // The cast truncates toward zero, so a speed of 60 moves 0 px while still decaying.
        float i = (int) (currentVelocity / 100F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - i);
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

            // Within a quarter item of an end, that end becomes the offset before this step, so
            // the check below snaps back to it.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = wheelView.getTotalScrollY() + i;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + i;
            }

            // bounce back when the scroll passes the first or last item
            if (wheelView.getTotalScrollY() <= top) {
                // 40 decays to 20 at the end of this run, so the next run stops and posts 2000.
                currentVelocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                currentVelocity = -40;
            }
        }

        if (currentVelocity < 0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }

        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
