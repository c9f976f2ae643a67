package app.dialog;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.raltarex.commonsdk.base.dialog.Loading;

/**
 * Shows one app-wide loading popup (commonsdk Loading) at a time. Showing a new one first
 * dismisses the one before. Call from the UI thread.
 */
public class LoadingUtils {

    private static BasePopupView loading;

    /**
     * Loading popup without text; a tap outside closes it.
     */
    public static void show(Context context) {
        dismiss();
        loading = new XPopup.Builder(context).asCustom(new Loading(context)).show();
    }

    /**
     * Loading popup with message; a tap outside closes it only when cancelable.
     */
    public static void show(Context context, String message, boolean cancelable) {
        dismiss();
        loading = new XPopup.Builder(context)
                .dismissOnTouchOutside(cancelable)
                .asCustom(new Loading(context, message))
                .show();
    }

    public static void dismiss() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
