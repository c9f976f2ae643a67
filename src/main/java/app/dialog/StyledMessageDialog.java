/*
 * Shows a centered, full-width confirm dialog with chained setters for its title, HTML message,
 * button labels, text colors, message gravity and cancel button. The setters only fill fields, and
 * bindViews and bindClicks copy them to the views once inside onCreateView, so every setter must
 * be called before the dialog is shown. The message stays hidden unless setInfo was called, and a
 * long message scrolls inside its view. Each button calls ConfirmListener if one is set and then
 * dismisses; onStart sizes the window and can block cancelling.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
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

import app.util.ColorUtils;

public class StyledMessageDialog extends DialogFragment
{
    private String title = "提示";
    private String info = "";
    /**
     * These color fields hold color resource IDs, not color values. bindClicks turns each one into
     * a color through ColorUtils.getColor.
     */
    private int infoColor = R.color.colorBlack36;
    private String sureText = "确定";
    private int sureColor = R.color.colorMain;
    private Boolean cancelable = true;
    private String cancelText = "取消";
    private Boolean showCancel = true;
    private int cancelColor = R.color.colorGrayB7;
    /**
     * Applied to the message text, which is left-aligned by default.
     */
    private int gravity = Gravity.LEFT;
    /**
     * Only setInfo turns this on, so a dialog built without it shows no message area.
     */
    private Boolean showInfo = false;

    private TextView titleTv;
    private TextView infoTv;
    private TextView sureTv;
    private TextView cancelTv;

    private ConfirmListener listener;

    private View contentView;

    public StyledMessageDialog setInfo(String info)
    {
        this.info = info;
        // Any call to setInfo, even with an empty string, makes the message view visible.
        showInfo = true;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The title bar is removed before the fragment sets the returned view as the dialog
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = getLayoutInflater().inflate(R.layout.public_dialog_msg_info2, null);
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
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        // When this is false, the back key and taps outside stop closing the dialog, so only the
        // buttons do.
        if (!cancelable)
        {
            disableCancel();
        }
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
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    return true;
                }
                return false;
            }
        });
    }

    public interface ConfirmListener
    {
        void onConfirm();

        void onCancel();
    }

    private void bindClicks()
    {
        // Each button calls the listener, only if one is set, before dismiss().
        sureTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (listener != null)
                {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (listener != null)
                {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        titleTv.setText(title);
        // The message is parsed as HTML, so tags in info render as formatting rather than as
        // literal text.
        infoTv.setText(Html.fromHtml(info));
        infoTv.setTextColor(ColorUtils.getColor(infoColor));
        infoTv.setGravity(gravity);
        sureTv.setText(sureText);
        sureTv.setTextColor(ColorUtils.getColor(sureColor));
        cancelTv.setText(cancelText);
        cancelTv.setTextColor(ColorUtils.getColor(cancelColor));

        // Lets a message taller than its view scroll inside it. Unlike LinkMovementMethod, this
        // does not make links clickable.
        infoTv.setMovementMethod(new ScrollingMovementMethod());
    }

    private void bindViews(View contentView)
    {
        titleTv = contentView.findViewById(R.id.tv_title);
        infoTv = contentView.findViewById(R.id.tv_info);
        sureTv = contentView.findViewById(R.id.tv_sure);
        cancelTv = contentView.findViewById(R.id.tv_cancel);

        // Both branches set visibility explicitly, so the result does not depend on the layout's
        // default.
        if (showInfo)
        {
            infoTv.setVisibility(View.VISIBLE);
        }
        else
        {
            infoTv.setVisibility(View.GONE);
        }

        if (showCancel)
        {
            cancelTv.setVisibility(View.VISIBLE);
        }
        else
        {
            cancelTv.setVisibility(View.GONE);
        }
    }

    public StyledMessageDialog setCancelColor(int cancelColor)
    {
        this.cancelColor = cancelColor;
        return this;
    }

    public StyledMessageDialog setSureText(String sureText)
    {
        this.sureText = sureText;
        return this;
    }

    public StyledMessageDialog setSureColor(int sureColor)
    {
        this.sureColor = sureColor;
        return this;
    }

    public StyledMessageDialog withCancelable(boolean cancelable)
    {
        this.cancelable = cancelable;
        return this;
    }

    public StyledMessageDialog setInfoColor(int infoColor)
    {
        this.infoColor = infoColor;
        return this;
    }

    public StyledMessageDialog setGravity(int gravity)
    {
        this.gravity = gravity;
        return this;
    }

    public StyledMessageDialog setListener(ConfirmListener listener)
    {
        this.listener = listener;
        return this;
    }

    public StyledMessageDialog setTitle(String title)
    {
        this.title = title;
        return this;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Only delegates to the default dialog; the look is built in onCreateView and onStart
        // instead.
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Has the same effect as setShowCancel(false).
     */
    public StyledMessageDialog hideCancel()
    {
        showCancel = false;
        return this;
    }

    public StyledMessageDialog setShowCancel(boolean showCancel)
    {
        this.showCancel = showCancel;
        return this;
    }

    public StyledMessageDialog setCancelText(String cancelText)
    {
        this.cancelText = cancelText;
        return this;
    }
}
