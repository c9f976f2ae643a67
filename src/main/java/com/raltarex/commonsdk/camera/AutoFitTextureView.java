/*
 * A TextureView that can be given a target aspect ratio. It sizes itself in onMeasure so that both
 * measured sides are at least as large as the space offered.
 */
package com.raltarex.commonsdk.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {

    /**
     * Both ratio values stay 0 until setAspectRatio is called. If either is 0, onMeasure keeps the
     * offered size unchanged.
     */
    public int  ratioWidth  = 0;
    public int  ratioHeight = 0;

    public AutoFitTextureView (Context context)  {
        this(context, null);
    }

    public AutoFitTextureView (Context context, AttributeSet attrs)  {
        this(context, attrs, 0);
    }

    public AutoFitTextureView (Context context, AttributeSet attrs, int defStyle)  {
        super(context, attrs, defStyle);
    }

    public void setAspectRatio (int width, int height)  {
        if (width < 0 || height < 0)  {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    public void onMeasure (int widthMeasureSpec, int heightMeasureSpec)  {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width =  View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth == 0 || ratioHeight == 0)  {
            setMeasuredDimension(width, height);
        } else  {
            // Integer math truncates. For example, with a 4:3 ratio and 1080x1920 offered, 1080 is
            // not greater than 1920*4/3=2560, so the view measures 2560x1920 and spills past the
            // width rather than leaving bars.
            if (width > height * ratioWidth / ratioHeight)  {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            } else  {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height);
            }

        }


    }
}
