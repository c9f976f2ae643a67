// Stand-in for SmartCropper's CropImageView (me.pqpo.smartcropperlib), a library no registry serves.
// It is a plain image view: no crop frame is drawn or detected.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
