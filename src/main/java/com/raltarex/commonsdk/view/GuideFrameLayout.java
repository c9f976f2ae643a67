/*
 * Full-screen guide host that pages through an array of BaseGuideView pages over the activity's
 * window. show attaches it to the decor view and, on a posted pass, adds the page at currentIndex.
 * next advances the index, and dismiss detaches everything and runs the callback. While a page is
 * present, onDraw paints a translucent dark layer and lets the page erase its highlight from it.
 */
package com.raltarex.commonsdk.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class GuideFrameLayout extends FrameLayout {

    public Activity activity;
    public BaseGuideView[] guides;
    public boolean cancelable;
    public Runnable dismissCallback;
    public FrameLayout decorView;

    public int currentIndex = 0;

    /**
     * Guards show against adding this view to the decor view twice; dismiss clears it so show can
     * run again.
     */
    public boolean showing = false;

    public GuideFrameLayout(Context context) {
        super(context);
    }

    public void dismiss() {
        showing = false;
        currentIndex = 0;
        removeAllViews();
        decorView.removeView(this);
        if (dismissCallback != null) {
            dismissCallback.run();
        }
    }

    public void next() {
        currentIndex++;
        // With three guides, next from index 2 gives 3, which is not below 3, so the overlay
        // dismisses.
        if (currentIndex < guides.length) {
            showCurrentGuide();
        } else {
            dismiss();
        }
    }

    public GuideFrameLayout(Activity activity, BaseGuideView[] guides, boolean cancelable, Runnable dismissCallback) {
        super(activity);
        this.activity = activity;
        this.guides = guides;
        this.cancelable = cancelable;
        this.dismissCallback = dismissCallback;
        // Setting a background, even a transparent one, makes the framework call onDraw on this
        // FrameLayout.
        setBackgroundColor(Color.TRANSPARENT);
        decorView = (FrameLayout) activity.getWindow().getDecorView();
    }

    public void show(int currentIndex) {
        if (showing) {
            return;
        }
        showing = true;
        this.currentIndex = currentIndex;
        decorView.addView(this);
        // Deferred with post so the page is added after this view has been attached to the decor
        // view.
        post(new Runnable() {
            @Override
            public void run() {
                showCurrentGuide();
            }
        });
    }

    public final void showCurrentGuide() {
        removeAllViews();
        BaseGuideView guide = getCurrentGuide();
        if (guide == null) {
            return;
        }
        addView(guide);
        guide.onShow();
    }

    public BaseGuideView getCurrentGuide() {
        // Past the last guide there is no page, which also stops onDraw from dimming the screen.
        return currentIndex >= guides.length ? null : guides[currentIndex];
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null || getCurrentGuide() == null) {
            return;
        }
        canvas.save();
        // Drawing into an offscreen layer keeps the DST_OUT erase confined to the dim colour, so
        // the content beneath stays intact when restore composites the layer back.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(Color.parseColor("#B3000000"));
        getCurrentGuide().drawGuide(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (cancelable) {
                dismiss();
            }
        }
        // Every touch that reaches this layout is consumed, which blocks the activity underneath.
        // Only a release dismisses, and only when cancelable is set.
        return true;
    }
}
