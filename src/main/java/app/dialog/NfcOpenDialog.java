/*
 * Asks the user whether to open NFC, in a full-width dialog at the bottom of the screen with an
 * open button and a cancel button. onCreateView inflates the layout, looks up both buttons and
 * wires their clicks; onStart sizes and places the window. Each button dismisses the dialog and
 * calls its own listener if one was set.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltarex.commonsdk.R;

public class NfcOpenDialog extends DialogFragment
{
    private View contentView;

    //<editor-fold desc="views">
    private TextView openNfcTv;
    private TextView cancelTv;
    private OpenListener openListener;
    private CancelListener cancelListener;
    //</editor-fold>

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the inflater passed in; with a null parent, the root's XML layout params are not
        // applied.
        contentView = inflater.inflate(R.layout.public_dialog_to_open_nfc, null);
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
        // Bottom gravity with full screen width makes the dialog span the lower edge of the
        // screen.
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    public interface OpenListener
    {
        void onOpen();
    }

    public NfcOpenDialog setOpenListener(OpenListener listener)
    {
        this.openListener = listener;
        return this;
    }

    public interface CancelListener
    {
        void onCancel();
    }

    /**
     * Returns void, unlike setOpenListener, so this call cannot be chained.
     */
    public void setOnClickCancelListener(CancelListener listener)
    {
        this.cancelListener = listener;
    }

    /**
     * The open listener runs before dismiss(). The cancel listener runs after dismiss().
     */
    private void bindClicks()
    {
        openNfcTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (openListener != null)
                {
                    openListener.onOpen();
                }
                dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
                if (cancelListener != null)
                {
                    cancelListener.onCancel();
                }
            }
        });
    }

    private void bindViews(View contentView)
    {
        openNfcTv = contentView.findViewById(R.id.tvOpenNfc);
        cancelTv = contentView.findViewById(R.id.tvCancel);
    }

    @Override
    public void show(FragmentManager manager, String tag)
    {
        // Only delegates to DialogFragment.show, which adds this fragment under the given tag.
        super.show(manager, tag);
    }
}
