/*
 * Shows an info message and a cancel-application button, and passes a tap on the button to the
 * host Activity through LogoffApplyListener. The message comes in as the newInstance argument.
 * onCreate reads it into text, and initData writes it to qrcodeTvInfo.
 */
package com.raltarex.mobilebus.qrcode.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.raltarex.mobilebus.qrcode.databinding.QrcodeFragmentToLogoffApplyBinding;

import app.base.BaseVmFragment;
import app.qrcode.QrcodeViewModel;

public class LogoffApplyFragment extends BaseVmFragment<QrcodeFragmentToLogoffApplyBinding, QrcodeViewModel> {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    // TODO: Rename and change types of parameters
    public String text = "";

    public LogoffApplyListener listener;

    public static LogoffApplyFragment newInstance(String info) {
        LogoffApplyFragment fragment = new LogoffApplyFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }

    @Override
    public void initListener() {

    }


    @Override
    public void initData() {
        binding.btnToCancelApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onCancelApplyClick();
            }
        });

        // A null or empty message leaves the layout's default info text in place.
        if (!TextUtils.isEmpty(text)) {
            binding.qrcodeTvInfo.setText(text);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement LogoffApplyListener or this cast throws
        // ClassCastException; the click handler still checks for null.
        listener = (LogoffApplyListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read with getSerializable to match putSerializable in newInstance; text keeps its
            // empty default when there are no arguments.
            text = (String) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public void initView() {

    }

    public interface LogoffApplyListener {
        void onCancelApplyClick();
    }
}
