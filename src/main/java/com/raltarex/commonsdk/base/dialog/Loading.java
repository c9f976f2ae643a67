/*
 * Shows a centred popup built from the public_dialog_loading layout and writes the stored message
 * into its text view when the popup is created. The one-argument constructor leaves message null,
 * so the text view is then given null.
 */
package com.raltarex.commonsdk.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.databinding.PublicDialogLoadingBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class Loading extends CenterPopupView {

    public PublicDialogLoadingBinding binding;
    public String message;

    public Loading(@NonNull Context context) {
        super(context);
    }

    public Loading(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.public_dialog_loading;
    }

    // Binds the popup content and shows the loading message
    @Override
    public void onCreate() {
        super.onCreate();
        // binding stays null until onCreate runs, so callers must not touch it before the popup
        // has been created.
        binding = PublicDialogLoadingBinding.bind(getPopupImplView());
        binding.idTvLoadingDialogText.setText(message);
    }

}
