/*
 * Shows a centered, full-width dialog with a title, an HTML message and confirm and cancel
 * buttons, and reports the choice through ConfirmListener. The fluent setters fill fields that
 * bindClicks copies to the views during onCreateView, so they must run before the dialog is shown.
 * Links in the message are rebuilt as LinkSpan instances, which draw without an underline and open
 * their target with an ACTION_VIEW intent. onStart sizes the window and applies the cancelable and
 * showCancel settings.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.raltarex.commonsdk.R;

import app.util.Logger;

public class MessageDialog extends DialogFragment
{
    private String title = "提示";
    private String info = "";
    private String sureText = "确定";
    private Boolean cancelable = true;
    private String cancelText = "取消";
    /**
     * Read in onStart: a false value removes the cancel button from the layout with GONE.
     */
    private Boolean showCancel = true;

    private TextView titleTv;
    private TextView infoTv;
    private TextView sureTv;
    private TextView cancelTv;

    private ConfirmListener listener;

    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The title bar is removed before the fragment sets the returned view as the dialog
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = getLayoutInflater().inflate(R.layout.public_dialog_msg_info, null);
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
        // When this is false, the back key and taps outside no longer close the dialog. Only the
        // two buttons do.
        if (!cancelable)
        {
            disableCancel();
        }

        if (!showCancel)
        {
            cancelTv.setVisibility(View.GONE);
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

    /**
     * Both buttons call the listener, only if one is set, before dismiss().
     */
    private void bindClicks()
    {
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
        // A null info becomes an empty message instead of reaching Html.fromHtml. Anchors in the
        // HTML become URLSpan objects in the parsed text.
        infoTv.setText(Html.fromHtml(info == null ? "" : info));
        sureTv.setText(sureText);
        cancelTv.setText(cancelText);

        // Lets taps on clickable spans in the message reach their onClick.
        infoTv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = infoTv.getText();
        // Replace the URL spans with LinkSpan so links open without underline
        if (text instanceof Spannable)
        {
            int end = text.length();
            Spannable sp = (Spannable) infoTv.getText();
            // The URL spans and their ranges come from the text currently shown. Calling
            // clearSpans on the copy below leaves that text untouched.
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Clears every span on the copy, not only the links. Bold, color and any other HTML
            // styling is dropped, and only the new link spans remain.
            style.clearSpans();//should clear old spans
            for (URLSpan url : urls)
            {
                LinkSpan myURLSpan = new LinkSpan(url.getURL());
                // The new span keeps the old range; for example, an anchor over characters 6 to 10
                // gets a LinkSpan over 6 to 10. The exclusive flags keep text inserted at either
                // edge outside the link.
                style.setSpan(myURLSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            infoTv.setText(style);
        }
    }

    private void bindViews(View contentView)
    {
        titleTv = contentView.findViewById(R.id.tvTitle);
        infoTv = contentView.findViewById(R.id.tvInfo);
        sureTv = contentView.findViewById(R.id.btnSure);
        cancelTv = contentView.findViewById(R.id.btnCancel);
    }

    public MessageDialog setListener(ConfirmListener listener)
    {
        this.listener = listener;
        return this;
    }

    public MessageDialog setSureText(String sureText)
    {
        this.sureText = sureText;
        return this;
    }

    public MessageDialog setTitle(String title)
    {
        this.title = title;
        return this;
    }

    public MessageDialog withCancelable(boolean cancelable)
    {
        this.cancelable = cancelable;
        return this;
    }

    public MessageDialog setCancelText(String cancelText)
    {
        this.cancelText = cancelText;
        return this;
    }

    public MessageDialog setInfo(String info)
    {
        this.info = info;
        return this;
    }

    /**
     * This is an inner, non-static class, so startActivity below is the enclosing fragment's
     * method and needs that fragment to be attached.
     */
    class LinkSpan extends ClickableSpan
    {
        private String url;

        public LinkSpan(String url)
        {
            this.url = url;
        }

        @Override
        public void onClick(View view)
        {
            Logger.logVerbose("url", url);
            // An empty URL does nothing. Any other URL is handed to whatever app handles
            // ACTION_VIEW for it.
            if (!url.isEmpty())
            {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try
                {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    // When no app can open the link, the tap is only logged and the exception does
                    // not propagate.
                    Logger.logVerbose("url", "no handler for " + url);
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds)
        {
            super.updateDrawState(ds);
            // Keeps the link color that ClickableSpan sets but turns off the underline it would
            // draw.
            ds.setUnderlineText(false);
        }
    }
}
