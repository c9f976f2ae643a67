/*
 * Forwards a click to onSafeClick only when more than 1500 ms have passed since the last forwarded
 * click, timed separately for each listener instance.
 */
package app.util;

import android.view.View;

import java.util.Calendar;

/**
 * 按钮防多次点击
 */

public abstract class SafeClickListener implements View.OnClickListener{

    // 两次点击按钮之间的间隔，目前为1.5秒
    private static final int MIN_CLICK_DELAY_TIME = 1500;
    public long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click always passes. A click exactly 1500 ms
        // later is still dropped.
        if (currentTime-lastClickTime >MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSafeClick(view);
        }
    }

    public abstract void onSafeClick(View view);
}
