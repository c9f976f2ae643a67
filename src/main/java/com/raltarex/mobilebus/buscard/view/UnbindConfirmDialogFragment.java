/*
 * A dialog that asks the user to confirm unbinding a card. It shows the message text and two
 * buttons, and each button calls the optional UnbindListener and then dismisses the dialog.
 * Callers set the message and listener with the chainable setters before the view is created,
 * because the message is copied into the text view only then. onStart makes the window centred, as
 * wide as the display and with a transparent background, and calls configureDialog while
 * dialogConfigured is false. configureDialog turns off cancelling, outside touches and the back
 * key, so only the two buttons can close the dialog.
 */
package com.raltarex.mobilebus.buscard.view;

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

import androidx.fragment.app.DialogFragment;

import com.raltarex.mobilebus.buscard.R;

/**
 * 确认解绑弹窗
 */
public class UnbindConfirmDialogFragment extends DialogFragment {

    public View rootView;
    public TextView cardInfoText;
    public TextView sureButton;
    public TextView cancelButton;
    public Window dialogWindow;
    public String message = "";

    public UnbindListener listener;

    public boolean dialogConfigured = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is added, which is why
        // it happens before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        rootView = getLayoutInflater().inflate(R.layout.iccard_dailog_manage_unbind, null);

        // bindViews must run before bindClickListeners, which uses the view fields it sets.
        bindViews(rootView);
        bindClickListeners();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attr = dialogWindow.getAttributes();
        attr.gravity = Gravity.CENTER;
        // The width is set to the display width in pixels, so the dialog spans the screen and the
        // layout supplies any side margins.
        int screenWidth = (getResources().getDisplayMetrics().widthPixels);
        attr.width = screenWidth;
        dialogWindow.setAttributes(attr);

        if (!dialogConfigured) {
            configureDialog();
        }
    }

    public final void configureDialog() {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every back key event, both down and up, so the back key
                // cannot close the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    public final void bindClickListeners() {
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                // The dialog is dismissed after the callback, whether or not a listener was set.
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        cardInfoText.setText(message);
    }

    public final void bindViews(View v) {
        cardInfoText = v.findViewById(R.id.tv_card_indo);
        sureButton = v.findViewById(R.id.tv_sure);
        cancelButton = v.findViewById(R.id.tv_cancel);
    }

    public UnbindConfirmDialogFragment setMessage(String message) {
        this.message = message;
        return this;
    }

    public UnbindConfirmDialogFragment setListener(UnbindListener listener) {
        this.listener = listener;
        return this;
    }

    public interface UnbindListener {
        void onConfirm();

        void onCancel();
    }

}
