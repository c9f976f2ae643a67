/*
 * Shows a toast with a custom view: white 15sp text on a drawable background inside a
 * LinearLayout. A toast still held from an earlier call is cancelled first, so only the latest
 * message is on screen. showToast is the short-duration shortcut.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltarex.commonsdk.R;

public final class ToastUtils {

    public static Toast toast = null;

    @SuppressLint("ShowToast")
    public static void showCustomToast(Context context, String text, boolean isLong) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // The block above always leaves toast null, so a fresh Toast is created on every call.
        if (toast == null) {
            toast = new Toast(context);
        }

        // The later setGravity call replaces this one, so CENTER_VERTICAL is the gravity in effect
        // when the toast shows.
        toast.setGravity(Gravity.CENTER, 0, 0);
        LinearLayout linearLayout = new LinearLayout(context);
        TextView tv = new TextView(context);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setBackgroundResource(R.drawable.public_shape_custom_toast);
        tv.setText(text);
        tv.setTextSize(15);
        tv.setPadding(DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 10),
                DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 10));

        linearLayout.addView(tv);
        toast.setView(linearLayout);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);

        if (toast != null) {
            toast.show();
        }
    }

    public static void showToast(Context context, String text) {
        showCustomToast(context, text, false);
    }

}
