/*
 * Keeps at most one loading dialog app-wide in the static loadingDialog field. Each show method
 * inflates the loading layout, sets its text, cancels any dialog already held, then builds,
 * configures and shows a new one in its place. dismissLoading cancels and clears that field. Both
 * show methods return whatever the field holds after the attempt.
 */
package app.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltarex.zenlanex.R;

public class DialogUtils {
    /**
     * Shared by both show methods and dismissLoading, and holds a dialog bound to the activity
     * that showed it.
     */
    public static Dialog loadingDialog;

    public static void dismissLoading() {
        if (loadingDialog != null) {
            // Nulling after cancel makes a second call do nothing.
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    public static Dialog showLoading(final Activity context) {
        // Any exception is printed and swallowed. If inflation fails, the old dialog is left open
        // and returned. A failure after the new Dialog is built returns that dialog even if it
        // never showed.
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.rtb_dialog_loading, null);
            TextView text = view.findViewById(R.id.id_tv_loading_dialog_text);
            text.setText("加载中...");

            // 关闭已存在的dialog
            dismissLoading();

            loadingDialog = new Dialog(context, R.style.rtb_CustomProgressDialog);

            loadingDialog.setCancelable(true); //false后，返回键不可以取消dialog
            loadingDialog.setCanceledOnTouchOutside(false); //设置点击空白处是否可以关闭dialog
            loadingDialog.setContentView(view, (new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT)));
            loadingDialog.show();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return loadingDialog;
    }

    /**
     * Follows the same steps as showLoading, but with caller-supplied text, and back decides
     * whether the back key can cancel the dialog.
     */
    public static Dialog showLoadingWithMessage(final Activity context, String message, boolean back) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.rtb_dialog_loading, null);
            TextView text = view.findViewById(R.id.id_tv_loading_dialog_text);
            text.setText(message);

            // 关闭已存在的dialog
            dismissLoading();

            loadingDialog = new Dialog(context, R.style.rtb_CustomProgressDialog);

            loadingDialog.setCancelable(back); //false后，返回键不可以取消dialog
            loadingDialog.setCanceledOnTouchOutside(false); //设置点击空白处是否可以关闭dialog
            loadingDialog.setContentView(view, (new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT)));
            loadingDialog.show();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return loadingDialog;
    }
}
