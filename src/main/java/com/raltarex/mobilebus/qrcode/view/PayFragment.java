/*
 * Shows a pay prompt and passes a tap on its pay button to the host Activity through PayListener.
 * text is filled from the arguments Bundle when one was set before creation, and stays empty
 * otherwise.
 */
package com.raltarex.mobilebus.qrcode.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.raltarex.mobilebus.qrcode.databinding.QrcodeFragmentToPayBinding;

import app.base.BaseVmFragment;
import app.qrcode.QrcodeViewModel;

public class PayFragment extends BaseVmFragment<QrcodeFragmentToPayBinding, QrcodeViewModel> {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    // TODO: Rename and change types of parameters
    public String text = "";

    public PayListener listener;

    /**
     * The framework recreates the fragment through this no-argument constructor, so any data must
     * come through setArguments.
     */
    public PayFragment() {
        // Required empty public constructor
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement PayListener, otherwise this cast throws
        // ClassCastException.
        listener = (PayListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            text = (String) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public void initData() {
        binding.btnToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check skips the callback if listener has not been assigned.
                if (null != listener)
                    listener.onPayClick();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }

    public interface PayListener {
        void onPayClick();
    }

}
