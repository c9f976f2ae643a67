/*
 * Shows one of two prompts, Alipay authorization or Alipay card receipt, chosen by an int status
 * from the fragment arguments. A button tap calls fetchToken for status 200 or receiveCard for
 * status 201. Observers on the view model then open Alipay authorization when a non-empty token
 * arrives, and call the host's onRefresh when an auth code arrives or the card result is true.
 */
package com.raltarex.mobilebus.qrcode.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.raltarex.mobilebus.qrcode.databinding.QrcodeFragmentToAliAuthBinding;

import alipayauth.AliAuthViewModel;
import app.base.BaseVmFragment;
import app.util.SafeClickListener;

//用于支付宝授权和支付宝领卡
public class AliAuthFragment extends BaseVmFragment<QrcodeFragmentToAliAuthBinding, AliAuthViewModel> {

    public final String tag = AliAuthFragment.class.getSimpleName();

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";

    // status: Alipay authorization required
    private static final int ALI_AUTH = 200;
    // status: Alipay card has to be received
    private static final int ALI_RECEIVE_CARD = 201;

    // TODO: Rename and change types of parameters
    public int status;

    /**
     * Host callback, filled in onAttach; each call site checks for null first.
     */
    public AliAuthListener listener;

    /**
     * Keeps status in the arguments Bundle so onCreate can read it back, including after the
     * framework recreates the fragment.
     */
    public static AliAuthFragment newInstance(int status) {
        AliAuthFragment fragment = new AliAuthFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListener() {
        // A null or empty token is ignored, so no authorization page opens for it.
        viewModel.tokenLive.observe(this, s -> {
            //支付宝授权页面跳转
            if (!TextUtils.isEmpty(s))
                viewModel.startAliAuthAsync(getActivity(), s);
        });
        // Any emitted auth code, whatever its value, triggers a refresh.
        viewModel.authCodeLive.observe(this, s -> {
            //授权成功
            if (null != listener)
                listener.onRefresh();
        });

        viewModel.receiveResultLive.observe(this, aBoolean -> {
            //领卡成功
            if (aBoolean) {
                if (null != listener)
                    listener.onRefresh();
            }

        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement AliAuthListener, otherwise this cast throws
        // ClassCastException.
        listener = (AliAuthListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments status stays 0, which matches neither branch here or in
            // showStatusText, so a tap does nothing.
            status = getArguments().getInt(ARG_PARAM1);
        }


    }

    @Override
    public void initData() {
        binding.btnToAuth.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                //支付宝授权
                if (ALI_AUTH == status) {
                    viewModel.fetchToken();
                }
                //支付宝领卡
                else if (ALI_RECEIVE_CARD == status)
                    viewModel.receiveCard(getActivity());
            }
        });
    }

    @Override
    public void initView() {
        showStatusText();
    }

    @Override
    public AliAuthViewModel createViewModel() {
        return new AliAuthViewModel(this);
    }

    public final void showStatusText() {
        // Any status other than 200 or 201 leaves the layout's own text on tvInfo and the button.
        if (ALI_AUTH == status) {
            binding.tvInfo.setText("需要支付宝授权");
            binding.btnToAuth.setText("去授权");
        } else if (ALI_RECEIVE_CARD == status) {
            binding.tvInfo.setText("需要去支付宝领卡");
            binding.btnToAuth.setText("去领卡");
        }
    }

    public interface AliAuthListener {
        void onRefresh();
    }

}
