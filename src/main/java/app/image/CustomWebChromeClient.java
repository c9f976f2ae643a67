/*
 * Replaces WebView's built-in JavaScript dialogs and permission prompts with AlertDialogs built on
 * the stored activity. Each handler shows a dialog and settles the WebView's pending object
 * (geolocation callback, JsResult, JsPromptResult or PermissionRequest) only from a button
 * listener. The page's dialog call or permission request waits until the user taps a button. The
 * three js handlers return true so WebView does not show its own dialog on top.
 */
package app.image;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.raltarex.commonsdk.R;

public class CustomWebChromeClient extends WebChromeClient {

    /**
     * Context for every dialog builder and for inflating the prompt layout, so it must be an
     * activity that can still show windows when a callback fires.
     */
    public Activity activity;

    public CustomWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks whether the origin may read the location. OK calls invoke(origin, true, false) and
     * Cancel calls invoke(origin, false, false); retain is false in both, so the answer applies to
     * this request only and is not remembered.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Final copies let the anonymous listeners below capture the origin and callback.
        final String geoOrigin = origin;
        final GeolocationPermissions.Callback geoCallback = callback;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("定位权限申请");
        builder.setMessage(origin + " 请求获取您的位置信息");
        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        geoCallback.invoke(geoOrigin, true, false);
                    }
                });
        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        geoCallback.invoke(geoOrigin, false, false);
                    }
                });
        // Keeps back press or an outside tap from closing the dialog, so a button, and therefore
        // invoke, is always reached.
        builder.setCancelable(false);
        builder.create()
                .show();
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    /**
     * Shows the page's alert text with a single OK button that confirms the JsResult. The dialog
     * cannot be cancelled, so confirm is the only way it closes.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Alert");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
        builder.setCancelable(false);
        builder.create()
                .show();
        return true;
    }

    /**
     * OK confirms, which makes JavaScript confirm() return true, and Cancel cancels, which makes
     * it return false. Unlike the other dialogs here, this one does not call setCancelable(false).
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Confirm");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
        builder.create()
                .show();
        return true;
    }

    /**
     * Inflates the prompt layout and fills in the page's message and default value, then shows it
     * as the dialog's view. OK returns the field's text through confirm(value), and Cancel calls
     * cancel().
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, final String defaultValue, final JsPromptResult result) {
        final View promptView = View.inflate(activity, R.layout.public_layout_prompt_dialog, null);
        ((TextView) promptView.findViewById(R.id.prompt_message_text)).setText(message);
        ((EditText) promptView.findViewById(R.id.prompt_input_field)).setText(defaultValue);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Prompt");
        builder.setView(promptView);
        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the field when OK is tapped, not when the dialog is built, so the
                        // user's edits are returned. For example, default "abc" edited to "abcd"
                        // makes prompt() return "abcd".
                        String value = ((EditText) promptView.findViewById(R.id.prompt_input_field)).getText().toString();
                        result.confirm(value);
                    }
                });
        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
        builder.create()
                .show();
        return true;
    }

    /**
     * Handles the page's request for camera or microphone. OK grants exactly the resources listed
     * in getResources(), and Cancel denies the whole request. The dialog cannot be cancelled, so
     * one of the two is always called.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        final PermissionRequest permissionRequest = request;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("权限申请");
        builder.setMessage(request.getOrigin() + " 请求使用相机或麦克风");
        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        permissionRequest.grant(permissionRequest.getResources());
                    }
                });
        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        permissionRequest.deny();
                    }
                });
        builder.setCancelable(false);
        builder.create()
                .show();
        request.getOrigin();
    }
}
