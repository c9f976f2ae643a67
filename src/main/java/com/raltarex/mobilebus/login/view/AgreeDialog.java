/*
 * Shows a centred dialog asking the user to accept agreements and reports the user's choice
 * through an `AgreeListener`. `onCreateView` inflates the layout, finds the four text views and
 * attaches the click handlers. `onStart` then sizes the window and, if required, blocks dismissal.
 * `showCancelButton` must therefore be set before the view is created, and `cancelable` before
 * `onStart`. Sure and cancel notify the listener and then dismiss the dialog.
 */
package com.raltarex.mobilebus.login.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raltarex.mobilebus.login.R;

import app.util.SafeClickListener;

public class AgreeDialog extends DialogFragment {
    /**
     * Set in `onCreateView`; null until then.
     */
    public View rootView;
    public TextView tvUserProtocol;
    public TextView tvPrivacyProtocol;
    public TextView tvSure;
    public TextView tvCancel;
    /**
     * Optional: every handler checks it for null, so a dialog without a listener still dismisses
     * on sure or cancel.
     */
    public AgreeListener listener;
    public Window window;
    /**
     * Read only in `bindViews`. Being a `Boolean`, it is unboxed there, so it must not be null.
     */
    public Boolean showCancelButton = true;
    /**
     * Checked only in `onStart`: false makes the dialog ignore the back key and outside touches,
     * while true keeps the dialog's default behaviour.
     */
    public Boolean cancelable = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //去掉Dialog的默认标题样式
        Dialog dialog = getDialog();
        // Must run before the dialog's content is set, as Android only accepts window features
        // before that point.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the XML root's layout width is not applied; the window width
        // is set in `onStart` instead.
        rootView = getLayoutInflater().inflate(R.layout.login_dialog_agree, null);
        bindViews(rootView);
        bindClickListeners();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done here rather than in `onCreateView` because the dialog window is set up and about to
        // be shown by `onStart`.
        window = getDialog().getWindow();        //设置窗体背景为透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        // Makes the window as wide as the display, e.g. 1080 px on a 1080-px-wide screen.
        wl.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);
        if (!cancelable) {
            applyNonCancelable();
        }
    }

    /**
     * 处理不可取消逻辑
     */
    public final void applyNonCancelable() {
        // `setCancelable(false)` already stops back from cancelling; the key listener below
        // additionally consumes the back key.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both the press and the release of back; any other key
                // returns false and is handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public final void bindClickListeners() {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgree();
                }
                // Runs whether or not a listener is set, so the dialog always closes after sure.
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                // Cancel also closes the dialog, after telling the listener.
                dismiss();
            }
        });
        // The protocol links leave the dialog showing: unlike sure and cancel, they do not call
        // dismiss().
        tvUserProtocol.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onUserProtocolClick();
                }
            }
        });
        // Same shape as the user-protocol link: reports the click and keeps the dialog open.
        tvPrivacyProtocol.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onPrivacyClick();
                }
            }
        });
    }

    public final void bindViews(View rootView) {
        tvUserProtocol = rootView.findViewById(R.id.tv_user_protocol);
        tvPrivacyProtocol = rootView.findViewById(R.id.tv_privacy_protocol);
        tvSure = rootView.findViewById(R.id.tv_sure);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        // `GONE` removes the cancel view from the layout, so it takes up no space, unlike
        // `INVISIBLE`.
        if (showCancelButton) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Adds nothing to the default dialog; the window setup happens in `onCreateView` and
        // `onStart`.
        return super.onCreateDialog(savedInstanceState);
    }

    public interface AgreeListener {
        void onAgree();

        void onPrivacyClick();

        void onUserProtocolClick();

        void onCancel();
    }

    /**
     * Returns this dialog so the call can be chained, e.g. `new
     * AgreeDialog().setListener(l).show(...)`.
     */
    public AgreeDialog setListener(AgreeListener listener) {
        this.listener = listener;
        return this;
    }

}
