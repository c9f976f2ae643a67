// Stand-in for the calendar widget com.androidx.widget.CalendarView, a library no registry serves.
// It is the framework CalendarView.
package com.androidx.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarView extends android.widget.CalendarView {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
