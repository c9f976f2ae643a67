/*
 * Shows a centered, full-width dialog with one text field and two buttons, and reports the typed
 * text through an InputListener. The settings held in fields (hint, max length, labels) are copied
 * onto the views once, when onCreateView runs bindViews and then bindClicks. Because of that, the
 * fluent setters have to be called before the dialog is shown. onStart then sizes the window, can
 * block cancelling, focuses the field and asks for the keyboard.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.raltarex.commonsdk.R;

public class InputDialog extends DialogFragment
{
    private String initialText = "";
    private String hint = "";
    private String sureText = "确定";
    private Boolean cancelable = true;
    private String cancelText = "取消";
    /**
     * A value of zero or less means no length limit. Only values above zero install a filter.
     */
    private int maxLength = 0;

    private TextView inputView;
    private TextView sureTv;
    private TextView cancelTv;

    private InputListener listener;

    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The title bar has to be dropped before the dialog gets its content, and the fragment
        // sets that content after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated with no parent, so the root's XML layout params are not applied.
        // The width is set on the window in onStart instead.
        contentView = getLayoutInflater().inflate(R.layout.public_dialog_msg_info_edit, null);
        // bindViews must run first, because bindClicks uses the three views it looks up.
        bindViews(contentView);
        bindClicks();
        return contentView;
    }

    private Window window;

    @Override
    public void onStart()
    {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Uses the full screen width in pixels. With the transparent background above, the
        // layout's own background is the only visible frame.
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        if (!cancelable)
        {
            disableCancel();
        }

        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();

        // Keeps the soft keyboard shown while this window has focus, so the user can type without
        // tapping the field first.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void disableCancel()
    {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                // Returning true consumes every back key event, down and up, so back neither
                // cancels nor dismisses the dialog. Other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    return true;
                }
                return false;
            }
        });
    }

    public interface InputListener
    {
        void onConfirm(String info);

        void onCancel();
    }

    private void bindClicks()
    {
        sureTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The listener gets the field's text as it is at the moment of the tap, and then
                // the dialog closes.
                listener.onConfirm(inputView.getText().toString());
                dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                listener.onCancel();
                dismiss();
            }
        });

        inputView.setHint(hint);
        inputView.setText(initialText);

        if (maxLength > 0)
        {
            // For example, a maxLength of 11 stops input at 11 characters. This replaces any
            // filters the layout set on the field.
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        sureTv.setText(sureText);
        cancelTv.setText(cancelText);
    }

    private void bindViews(View contentView)
    {
        inputView = contentView.findViewById(R.id.et_info);
        sureTv = contentView.findViewById(R.id.tv_sure);
        cancelTv = contentView.findViewById(R.id.tv_cancel);
    }

    public InputDialog setListener(InputListener listener)
    {
        this.listener = listener;
        return this;
    }

    public InputDialog setHint(String hint)
    {
        this.hint = hint;
        return this;
    }

    public InputDialog setMaxLength(int maxLength)
    {
        this.maxLength = maxLength;
        return this;
    }
}
