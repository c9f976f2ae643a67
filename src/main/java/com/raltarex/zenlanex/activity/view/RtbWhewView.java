/*
 * Animates a ripple of fading circles centred in the view. Each circle's alpha and radius are kept
 * as decimal strings in two parallel lists that share indexes, starting with one circle at alpha
 * 255 and radius 0. Every onDraw paints all circles, grows them by one step while running is true,
 * adds a new circle and drops the oldest, then calls invalidate() so the next frame follows at
 * once.
 */
package com.raltarex.zenlanex.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

public class RtbWhewView extends View {
    /**
     * Overwritten in init with half of 65dp in pixels, so 200 is never used once a constructor has
     * run.
     */
    public int maxRadius = 200;//最大半径

    public Paint paint;
    public Context context;

    /**
     * Set only by start() and stop(); when false, onDraw keeps drawing the circles frozen but
     * stops growing, adding and removing them.
     */
    public boolean running=false;
    //每个扩散圆的透明度和半径
    public List<String> alphas = new ArrayList<>();
    public List<String> radii = new ArrayList<>();

    public RtbWhewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RtbWhewView(Context context) {
        super(context);
        init(context);
    }

    public RtbWhewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;

        maxRadius = DensityUtils.dp2px(context, 65) / 2;

        paint = new Paint();
        paint.setColor(0xCCFFE1C7);

        alphas.add("255");
        radii.add("0");

    }

    public void start(){
        this.running=true;
    }

    public void stop(){
        this.running=false;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setBackgroundColor(0x00000000);
        // alphas and radii must stay the same length, because index i is read from both lists.
        for (int i=0;i<alphas.size();i++) {
            int alpha = Integer.parseInt(alphas.get(i));
            int radius = Integer.parseInt(radii.get(i));
            paint.setAlpha(alpha);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius+DensityUtils.dp2px(context, 3), paint);

            // Alpha drops by one for each pixel of growth. With maxRadius 100 a circle stops at
            // radius 100 with alpha 155.
            if (running&&alpha>0&&radius<maxRadius){
                alphas.set(i,""+(alpha-1));
                radii.set(i,""+(radius+1));
            }

        }

        // Adds a circle when the newest one reaches exactly half of maxRadius. Because it grows
        // one pixel per frame, this needs maxRadius/2 to be no more than 255, or alpha reaches 0
        // first.
        if(running&&Integer.parseInt(radii.get(radii.size()-1))==maxRadius/2){
            alphas.add("255");
            radii.add("0");
        }

        // With maxRadius 100, the third circle appears when the second reaches radius 50 and the
        // first is already at 100, so the first is removed and two circles remain.
        if(running&&radii.size()==3){
            radii.remove(0);
            alphas.remove(0);
        }

        invalidate();
    }
}
