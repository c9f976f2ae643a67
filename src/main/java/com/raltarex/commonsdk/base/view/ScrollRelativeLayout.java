/*
 * Lets the user drag this layout inside its parent by changing its translation, while short
 * touches still reach its children and click listeners. handleDrag is the single state machine,
 * and both touch callbacks pass events to it. It records the down point and the starting
 * translation, sets dragging once the finger passes the touch slop, and moves the view through
 * moveTo, which keeps it inside the parent. The down fields and the dragging flag are shared by
 * both paths, so each gesture starts from the values stored on ACTION_DOWN.
 */
package com.raltarex.commonsdk.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * RelativeLayout the user can drag around inside its parent (floating button). A touch that moves
 * less than the touch slop stays a normal click.
 */
public class ScrollRelativeLayout extends RelativeLayout {
    /**
     * Distance in pixels the finger must move from the down point before the gesture counts as a
     * drag; the value is scaled for screen density.
     */
    private final int touchSlop;
    /**
     * Raw screen coordinates of ACTION_DOWN. Raw values are used because getX and getY are
     * relative to this view, and they would shift as the view moves under the finger.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Translation at ACTION_DOWN. The new translation is this value plus the finger's total
     * movement, not a sum of per-event deltas.
     */
    private float startTranslationX;
    private float startTranslationY;
    /**
     * True from the first move past touchSlop until UP or CANCEL.
     */
    private boolean dragging;

    public ScrollRelativeLayout(Context context) {
        this(context, null);
    }

    public ScrollRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children (and this view's click listener) keep the event until it turns into a drag.
        return handleDrag(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Read before handleDrag changes it, so the event that starts a drag can be told apart
        // from later ones.
        boolean wasDragging = dragging;
        boolean drag = handleDrag(event);
        if (drag || wasDragging) {
            // On the event that starts the drag, the base class receives a synthetic
            // ACTION_CANCEL. This drops its pressed state and pending click, so lifting the finger
            // does not fire a click.
            if (drag && !wasDragging) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        // ACTION_DOWN is claimed even when the view is not clickable; otherwise no later MOVE
        // would reach this view and it could never be dragged.
        return super.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private boolean handleDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example: with touchSlop 24, a move of dx 15 and dy 20 gives a hypot of 25, so
                // the drag starts. Once started, it stays on even if the finger returns near the
                // start.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    moveTo(startTranslationX + dx, startTranslationY + dy);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean consumed = dragging;
                dragging = false;
                // Reports whether the gesture was a drag, so the UP that ends a drag is consumed
                // instead of acting as a click.
                return consumed;
            default:
                return dragging;
        }
    }

    /** Moves the view, keeping it inside its parent. */
    private void moveTo(float translationX, float translationY) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Keeps the view's edges within the parent. Example: with left 100, right 200 and a
            // parent 500 wide, translationX may range from -100 to 300.
            translationX = Math.max(-getLeft(), Math.min(translationX, parent.getWidth() - getRight()));
            translationY = Math.max(-getTop(), Math.min(translationY, parent.getHeight() - getBottom()));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
