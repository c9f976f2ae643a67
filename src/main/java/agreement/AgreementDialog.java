/*
 * Builds a dialog with no title from the login agreement layout and records in agreed which button
 * closed it. setNegativeText must be called before the dialog is first shown, because the text is
 * applied only in onCreate. The two protocol links open the user or the privacy page without
 * closing the dialog, so the user can come back and still decide.
 */
package agreement;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.raltarex.mobilebus.login.databinding.LoginDialogAgreeBinding;

import app.route.RouteNavigator;
import app.util.SafeClickListener;

/**
 * User agreement / privacy policy prompt (same layout as the login AgreeDialog). Sure records the
 * consent and closes; the negative button only closes. Callers read isAgreed() in their dismiss
 * listener.
 */
public class AgreementDialog extends Dialog {

    public LoginDialogAgreeBinding binding;
    /**
     * Only the Sure button sets this to true. Closing the dialog any other way, such as with back
     * or an outside tap, leaves the last value as it was.
     */
    public boolean agreed = false;
    public String negativeText;

    public AgreementDialog(Context context) {
        super(context);
    }

    public AgreementDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public boolean isAgreed() {
        return agreed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = LoginDialogAgreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When null, the layout's own cancel text is kept.
        if (negativeText != null) {
            binding.tvCancel.setText(negativeText);
        }
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // agreed is set before dismiss so that dismiss listeners, which read isAgreed,
                // already see the consent.
                agreed = true;
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is reset to false as well, so a dialog accepted earlier and shown again
                // reports the latest choice.
                agreed = false;
                dismiss();
            }
        });
        binding.tvUserProtocol.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openProtocol("user");
            }
        });
        binding.tvPrivacyProtocol.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openProtocol("secret");
            }
        });
    }
}
