package com.raltarex.commonsdk.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that takes the full height of its content, so it can sit inside a scrolling parent
 * (image grids in feedback screens and service lists).
 */
public class HGridView extends GridView {
    public HGridView(Context context) {
        super(context);
    }

    public HGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so the size is shifted right by two.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
