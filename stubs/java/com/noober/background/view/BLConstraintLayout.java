// Stand-in for BackgroundLibrary's BLConstraintLayout (com.noober.background), a library no registry serves.
// It is the plain ConstraintLayout: the library's background attributes (bl_*) are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {

    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
