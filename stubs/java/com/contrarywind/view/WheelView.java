// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), a library no registry
// serves. A vertical wheel of text items: dragging scrolls it, a fling runs the app's FlingTask,
// and on release it settles on the nearest item (SettleTask), which becomes the selected item.
// The app's scroll helpers (app.wheel.scroll) drive it through these members.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.wheel.scroll.FlingTask;
import app.wheel.scroll.SettleTask;
import app.wheel.scroll.WheelScrollHandler;

public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    private static final int VISIBLE_ITEMS = 5;

    /**
     * Nothing in this class ever adds to this list, so it stays empty and onDraw and
     * onItemSelected return at once; the library's WheelView gets its items from a WheelAdapter
     * passed to setAdapter.
     */
    private final List<Object> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new WheelScrollHandler(this);
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final GestureDetector gestureDetector;
    private ScheduledFuture<?> future;

    private float totalScrollY;
    private float itemHeight;
    private int initPosition;
    private int selectedItem;
    private boolean loop;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(18 * density);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = 40 * density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                future = executor.scheduleWithFixedDelay(new FlingTask(WheelView.this, velocityY), 0, 5,
                        TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return items.size();
    }

    public boolean isLoop() {
        return loop;
    }

    /** Stops the running fling or settle. */
    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Moves the wheel so that the item nearest the centre sits exactly in the centre. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        int offset = 0;
        if (itemHeight > 0) {
            offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
            if (offset > itemHeight / 2.0F) {
                offset = (int) (itemHeight - offset);
            } else {
                offset = -offset;
            }
        }
        future = executor.scheduleWithFixedDelay(new SettleTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Takes the item in the centre as the selected one. */
    public void onItemSelected() {
        // This only stores the index: this stub has no selection listener, whereas the library's
        // WheelView posts the new index to its OnItemSelectedListener.
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        if (loop) {
            position = ((position % count) + count) % count;
        } else {
            position = Math.max(0, Math.min(count - 1, position));
        }
        selectedItem = position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2.0F;
        float scrolled = totalScrollY / itemHeight;
        int first = (int) Math.floor(scrolled) - VISIBLE_ITEMS / 2 - 1;
        for (int k = first; k <= first + VISIBLE_ITEMS + 2; k++) {
            int position = initPosition + k;
            if (loop) {
                position = ((position % count) + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            float y = centerY + (k - scrolled) * itemHeight;
            // Items are laid out as flat rows told apart only by their paint, with no divider
            // lines and no curved wheel projection such as the library's WheelView draws.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2.0F ? centerPaint : textPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2.0F;
            canvas.drawText(String.valueOf(items.get(position)), getWidth() / 2.0F, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                invalidate();
                break;
            default:
                if (!flung) {
                    smoothScroll(ACTION.DAGGLE);
                }
                break;
        }
        return true;
    }
}
