/*
 * Shows the user agreement before the service is opened and reports the user's consent to the host
 * activity through AgreementListener.
 */
package com.raltarex.mobilebus.qrcode.view.othercode;

import android.content.Context;
import android.view.View;

import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeFragmentOtherCodeAgreementBinding;

import app.base.BaseVmFragment;
import app.qrcode.QrcodeViewModel;
import app.util.SafeClickListener;

/**
 * 开通前的用户协议确认页
 */
public class OtherCodeAgreementFragment extends BaseVmFragment<QrcodeFragmentOtherCodeAgreementBinding, QrcodeViewModel> {

    /**
     * Set in onAttach from the host context; while it is null, the open button does nothing.
     */
    public AgreementListener listener;

    public interface AgreementListener {
        void onAgreed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement AgreementListener, or this cast throws ClassCastException;
        // OtherCodeActivity implements it.
        listener = (AgreementListener) context;
    }

    @Override
    public void initView() {
        binding.btnOpen.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    // Consent is passed on only while the checkbox is ticked. Otherwise a toast
                    // asks the user to confirm, and the listener is not called.
                    if (binding.cbAgree.isChecked()) {
                        listener.onAgreed();
                    } else {
                        showToast("请确认" + getString(R.string.qrcode_read_and_agreement_user_pro));
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }
}
