/*
 * Draws a vertical picker of visibleItems text rows from the adapter, with the current item
 * centred between two lines and the rows near the centre in dark text. A drag adds to
 * scrollOffset, and the rows are drawn shifted by it. On release, the offset is rounded to whole
 * rows and passed to setCurrentItem, which clamps the index, clears the offset and notifies the
 * changing listeners only when the index actually changed. Row height is the content height
 * divided by visibleItems once the view has a size, so drawing and touch handling use the same row
 * height through getItemHeight.
 */
package com.raltarex.commonsdk.base.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

import app.wheel.OnWheelChangedListener;
import app.wheeladapter.WheelArrayAdapter;

/**
 * Vertical picker wheel (android-wheel style): shows visibleItems rows of the adapter with the
 * current item in the middle. Dragging scrolls; on release it settles on the nearest row and tells
 * the changing listeners when the current item changed.
 */
public class WheelView extends View {
    /**
     * Row height in dp, used before layout and when sizing the view in onMeasure.
     */
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private WheelArrayAdapter<?> viewAdapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * Listeners are called in insertion order; a listener added twice is called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /** Drag distance in pixels; positive when the rows moved down. */
    private float scrollOffset;
    /**
     * Y of the previous touch event, so each MOVE adds only the change since the last one.
     */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is 16 scaled pixels, so it follows the user's font-size setting.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(density);
    }

    public void setViewAdapter(WheelArrayAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        scrollOffset = 0;
        // Keeps currentItem a valid index for the new adapter; an empty or null adapter leaves it
        // at 0. No listener is told about this change.
        if (currentItem >= getItemsCount()) {
            currentItem = Math.max(0, getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelArrayAdapter<?> getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        // Values below 1 become 1, which keeps the division in getItemHeight from using zero.
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to index (clamped to the adapter) and tells the listeners if it changed. */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        // With no items the call is ignored, and currentItem and scrollOffset stay as they were.
        if (count == 0) {
            return;
        }
        // Example: with 10 items, index -3 becomes 0 and index 12 becomes 9.
        index = Math.max(0, Math.min(index, count - 1));
        scrollOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    /**
     * Listeners run on the calling thread, after currentItem already holds the new value.
     */
    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private float getItemHeight() {
        // Before the first layout getHeight() is 0, so a fixed 40dp row is used instead.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height > 0) {
            return height / (float) visibleItems;
        }
        return DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for visibleItems rows of 40dp plus padding, so 5 rows at density 2 want 400 pixels.
        // With an EXACTLY spec, resolveSize returns the parent's size instead, and getItemHeight
        // then stretches or shrinks the rows to fit.
        int wanted = (int) (visibleItems * DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        // Centre of the content area, where the current item's row sits when there is no drag.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;

        // Lines framing the selected row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);

        int count = getItemsCount();
        // Draws one extra row on each side, so rows sliding in from the edges appear during a
        // drag; 5 visible rows give 3.
        int half = visibleItems / 2 + 1;
        // Number of whole rows already scrolled past. The int cast truncates toward zero, so an
        // upward drag of 2.4 rows gives 2, and the loop window follows the drag.
        int scrolledRows = (int) (-scrollOffset / itemHeight);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline so the text is centred vertically on y instead of sitting on it.
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int i = scrolledRows - half; i <= scrolledRows + half; i++) {
            int index = currentItem + i;
            // Rows before the first item or after the last are left blank.
            if (index < 0 || index >= count) {
                continue;
            }
            // Row i sits i row heights below the centre, shifted by the drag.
            float y = centerY + i * itemHeight + scrollOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            // A row within half a row of the centre is drawn dark; all others are grey.
            textPaint.setColor(distance < 0.5f ? Color.parseColor("#363636") : Color.parseColor("#9C9C9C"));
            canvas.drawText(viewAdapter.getItemText(index).toString(), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops scrolling parents from taking over the gesture once the wheel is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Keep the drag within the first and last rows.
                float itemHeight = getItemHeight();
                // A downward drag may reach back at most currentItem rows, and an upward drag at
                // most to the last item. Example: item 2 of 10 with 40px rows allows 80px down and
                // 280px up.
                float maxDown = currentItem * itemHeight;
                float maxUp = (getItemsCount() - 1 - currentItem) * itemHeight;
                scrollOffset = Math.max(-maxUp, Math.min(scrollOffset, maxDown));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds the drag to whole rows, and the minus sign turns an upward drag into a
                // move forward. Example: offset -100 with 40px rows gives 2.5, which rounds to 3.
                int shift = Math.round(-scrollOffset / getItemHeight());
                setCurrentItem(currentItem + shift);
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
