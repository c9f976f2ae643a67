/*
 * Offers up to three option rows plus a cancel row in a full-width dialog pinned to the bottom of
 * the screen. The constructor flags decide which option rows stay visible; bindViews applies them
 * during onCreateView. Each option row has its own one-method listener interface and setter. The
 * listeners are read only at tap time, so they can be set at any point before a tap. A tap on an
 * option runs its listener when one is set and then dismisses the dialog; the cancel row only
 * dismisses.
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

import com.raltarex.commonsdk.R;

import app.util.SafeClickListener;

public class MapChooserDialog extends DialogFragment
{
    private boolean showBaidu;
    private boolean showGaode;
    private boolean showTengxun;

    /**
     * All three flags stay false here, so every option row is hidden and only the cancel row
     * shows.
     */
    public MapChooserDialog()
    {
    }

    public MapChooserDialog(boolean showBaidu, boolean showGaode, boolean showTengxun)
    {
        this.showBaidu = showBaidu;
        this.showGaode = showGaode;
        this.showTengxun = showTengxun;
    }

    //<editor-fold desc="views">
    private TextView baiduTv;
    private TextView gaodeTv;
    private TextView tengxunTv;
    private TextView cancelTv;
    //</editor-fold>

    //<editor-fold desc="listeners">
    private BaiduListener baiduListener;
    private GaodeListener gaodeListener;
    private TengxunListener tengxunListener;
    //</editor-fold>
    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The title bar is removed before the fragment attaches the returned view as the dialog
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = getLayoutInflater().inflate(R.layout.public_dialog_map, null);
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
        // Bottom gravity combined with full screen width makes the dialog span the lower edge of
        // the screen.
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    public interface BaiduListener
    {
        void onBaiduClick();
    }

    /**
     * These setters return void, so unlike the other dialogs' setters they cannot be chained.
     */
    public void setOnClickBaiduListener(BaiduListener listener)
    {
        this.baiduListener = listener;
    }

    public interface GaodeListener
    {
        void onGaodeClick();
    }

    public void setOnClickGaodeListener(GaodeListener listener)
    {
        this.gaodeListener = listener;
    }

    public interface TengxunListener
    {
        void onTengxunClick();
    }

    public void setOnClickTengxunListener(TengxunListener listener)
    {
        this.tengxunListener = listener;
    }

    /**
     * Each option row calls its listener first, only if one is set, and then dismiss(). With no
     * listener, a tap still reaches dismiss().
     */
    private void bindClicks()
    {
        // The row's action goes in onSafeClick of SafeClickListener rather than in onClick.
        baiduTv.setOnClickListener(new SafeClickListener()
        {
            @Override
            public void onSafeClick(View view)
            {
                if (baiduListener != null)
                {
                    baiduListener.onBaiduClick();
                }
                dismiss();
            }
        });
        gaodeTv.setOnClickListener(new SafeClickListener()
        {
            @Override
            public void onSafeClick(View view)
            {
                if (gaodeListener != null)
                {
                    gaodeListener.onGaodeClick();
                }
                dismiss();
            }
        });
        tengxunTv.setOnClickListener(new SafeClickListener()
        {
            @Override
            public void onSafeClick(View view)
            {
                if (tengxunListener != null)
                {
                    tengxunListener.onTengxunClick();
                }
                dismiss();
            }
        });
        // Cancel notifies no listener; it only closes the dialog.
        cancelTv.setOnClickListener(new SafeClickListener()
        {
            @Override
            public void onSafeClick(View view)
            {
                dismiss();
            }
        });
    }

    private void bindViews(View contentView)
    {
        baiduTv = contentView.findViewById(R.id.map_tv_baidu);
        gaodeTv = contentView.findViewById(R.id.map_tv_gaode);
        tengxunTv = contentView.findViewById(R.id.map_tv_tengxun);
        cancelTv = contentView.findViewById(R.id.map_tv_cancel);

        // Rows are set to GONE rather than INVISIBLE, so hidden rows take no space and the
        // remaining rows close up.
        if (!showBaidu)
        {
            baiduTv.setVisibility(View.GONE);
        }
        if (!showGaode)
        {
            gaodeTv.setVisibility(View.GONE);
        }
        if (!showTengxun)
        {
            tengxunTv.setVisibility(View.GONE);
        }
    }
}
