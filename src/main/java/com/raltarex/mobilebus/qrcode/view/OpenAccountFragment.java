/*
 * Shows an open-account prompt and passes a tap on its button to the host Activity through
 * OpenAccountListener. An info string can be given to newInstance, and onCreate reads it into
 * text.
 */
package com.raltarex.mobilebus.qrcode.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.raltarex.mobilebus.qrcode.databinding.QrcodeFragmentToOpenAccountBinding;

import app.base.BaseVmFragment;
import app.qrcode.QrcodeViewModel;

public class OpenAccountFragment extends BaseVmFragment<QrcodeFragmentToOpenAccountBinding, QrcodeViewModel> {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    // TODO: Rename and change types of parameters
    public String text = "";

    public OpenAccountListener listener;

    /**
     * The framework uses this no-argument constructor when recreating the fragment, so the info
     * string has to go in through newInstance.
     */
    public OpenAccountFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the info string into the arguments Bundle with putSerializable, which lets it survive
     * fragment recreation.
     */
    public static OpenAccountFragment newInstance(String info) {
        OpenAccountFragment fragment = new OpenAccountFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement OpenAccountListener, otherwise this cast throws
        // ClassCastException.
        listener = (OpenAccountListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Cast back to String because it was stored as Serializable; text keeps its empty
            // default without arguments.
            text = (String) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public void initData() {
        binding.btnToOpenAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onOpenAccountClick();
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

    public interface OpenAccountListener {
        void onOpenAccountClick();
    }
}
