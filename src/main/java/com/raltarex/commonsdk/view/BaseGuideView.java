/*
 * Base for one page of a step-by-step guide overlay. A subclass supplies a layout, wires it up in
 * initGuide and draws its highlight in drawGuide. setup inflates the layout, reads the target
 * view's screen position on a later pass, and only then calls onLayoutReady. The page depends on
 * being a child of GuideFrameLayout, which draws the dim layer and advances pages.
 */
package com.raltarex.commonsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BaseGuideView extends FrameLayout {

    public abstract int getLayoutRes();

    public View guideView = null;

    public BaseGuideView(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor runs setup; the one-argument form leaves guideView null and location
     * unfilled.
     */
    public BaseGuideView(@NonNull Context context, View targetView) {
        super(context);
        this.targetView = targetView;
        setup();
    }

    public View targetView;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] location = new int[2];

    public void setup() {
        // With DST_OUT, anything drawn with this paint erases the layer beneath it, so drawGuide
        // can cut a clear hole in the dim layer.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // With attach true, inflate returns the root, so guideView is this view itself.
        guideView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), this, true);
        if (targetView != null) {
            // Posting to the target's queue defers reading its screen position to a later
            // message-loop pass. onLayoutReady is posted again so that it runs after location has
            // been filled.
            targetView.post(new Runnable() {
                @Override
                public void run() {
                    targetView.getLocationOnScreen(location);
                    guideView.post(new Runnable() {
                        @Override
                        public void run() {
                            onLayoutReady();
                        }
                    });
                }
            });
        } else {
            guideView.post(new Runnable() {
                @Override
                public void run() {
                    onLayoutReady();
                }
            });
        }
        // initGuide runs synchronously, before either posted onLayoutReady call, so location is
        // still zeros at that point.
        initGuide();
    }

    /**
     * 初始化引导界面，可在其中设置监听等等，都以及findViewById到了
     */
    public abstract void initGuide();

    /**
     * 在layout准备完成后回调，可在其中设置点击监听等等，都以及findViewById到了
     */
    public abstract void onLayoutReady();

    public void showNext() {
        getGuideFrame().next();
    }

    /**
     * 当前的引导界面显示时回调
     */
    public void onShow() {

    }

    public abstract void drawGuide(Canvas canvas);

    public GuideFrameLayout getGuideFrame() {
        // Casts the parent, so showNext works only while this page sits inside a GuideFrameLayout.
        return (GuideFrameLayout) getParent();
    }
}
