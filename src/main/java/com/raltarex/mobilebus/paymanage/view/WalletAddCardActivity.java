/*
 * Screen for binding a bank card to a wallet, or changing the bound card when bindType is 2. The
 * submit button runs a face check first for the BANKCOMM issuer, then submitCardInfo validates the
 * form and asks the view model to check the card. Answers come back through view model observers
 * registered in initListener: cardCheckResult opens an SMS screen or binds directly, bindCardDone
 * closes the screen, and faceToken opens the face web page. onActivityResult resumes the flow
 * after the face page or the SMS screen returns.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.commonsdk.entity.wallet.WalletOpenCheckBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityWalletAddCardBinding;

import app.util.AppContext;
import app.route.RouteNavigator;
import app.util.SafeClickListener;
import app.wallet.WalletViewModel2;

/**
 * 钱包绑卡
 */
@Route(path = "/PAY/WalletAddCardActivity")
public class WalletAddCardActivity extends MBBaseVMActivity<PayActivityWalletAddCardBinding, WalletViewModel2> {

    @Autowired
    public WalletChannelBean walletChannelBean;
    @Autowired
    public int bindType;

    public String bankCardNo;
    public String phoneNum;
    public String realName;
    public String certNo;

    @Override
    public WalletViewModel2 createViewModel() {
        return new WalletViewModel2(this);
    }

    @Override
    public void initView() {
        // Only 2 selects the update title; 1, 0 or any other value gets the add-card title.
        if (bindType == 2) {
            setActionBarTitle(R.string.pay_update_bind_bank_card);
        } else {
            setActionBarTitle(R.string.pay_add_bank_card);
        }
        realName = AppContext.getInstance().getUserInfoDao().getUserInfo().realName;
        certNo = AppContext.getInstance().getUserInfoDao().getUserInfo().certNo;
        // If either the stored real name or the certificate number is empty, the user must type
        // both; otherwise the stored values are only displayed.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(certNo)) {
            binding.layoutInputInfo.setVisibility(View.VISIBLE);
            binding.layoutShowInfo.setVisibility(View.GONE);
        } else {
            binding.layoutInputInfo.setVisibility(View.GONE);
            binding.layoutShowInfo.setVisibility(View.VISIBLE);
            binding.tvRealName.setText(getString(R.string.pay_real_name_) + realName);
            binding.tvIdNum.setText(getString(R.string.pay_id_num_) + certNo);
        }

        binding.tvLookSupportBanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.openSupportBank(walletChannelBean.getOpenedBean().getBankChannelId());
            }
        });
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Only the channel issuer is checked here: BANKCOMM waits for a face token, and
                // submission resumes in onActivityResult with request 2005.
                if ("BANKCOMM".equals(walletChannelBean.getChannelsBean().getIssuer())) {
                    //交通银行钱包，先进行人脸识别
                    viewModel.loadFaceToken("CHANGE_CARD");
                } else {
                    //其他钱包，不需要人脸识别，直接绑卡
                    submitCardInfo();
                }
            }
        });
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility of ivSelect stands for the agreement checkbox state, which
                // submitCardInfo reads later.
                binding.ivSelect.setVisibility(View.GONE);
            }
        });
        binding.ivSelectNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivSelect.setVisibility(View.VISIBLE);
            }
        });
        binding.tvAgreementQuickPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.openProtocol("PayQuick");
            }
        });
    }

    public final void submitCardInfo() {
        // Input-layout visibility decides the identity source: typed values are copied into the
        // fields, while the shown-profile case clears them to null.
        if (binding.layoutInputInfo.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.etInputName.getText().toString())) {
                showToast(R.string.pay_please_input_real_name);
                return;
            }
            if (TextUtils.isEmpty(binding.etInputId.getText().toString())) {
                showToast(R.string.pay_please_input_id_num);
                return;
            }
            realName = binding.etInputName.getText().toString();
            certNo = binding.etInputId.getText().toString();
        } else {
            realName = null;
            certNo = null;
        }
        if (TextUtils.isEmpty(binding.etBankCardNo.getText().toString())) {
            showToast(R.string.pay_input_bankcard_num);
            return;
        }
        if (TextUtils.isEmpty(binding.etPhoneNum.getText().toString())) {
            showToast(R.string.pay_please_input_bank_phone_num);
            return;
        }
        // Submission is blocked until the agreement mark is visible, and the toast names the
        // quick-pay agreement.
        if (binding.ivSelect.getVisibility() != View.VISIBLE) {
            showToast(getString(R.string.public_read_and_agreement) + getString(R.string.public_agreement_quick_pay));
            return;
        }

        // The card and phone are kept in fields because the cardCheckResult observer reads them
        // later, when the check answer arrives.
        bankCardNo = binding.etBankCardNo.getText().toString();
        phoneNum = binding.etPhoneNum.getText().toString();
        viewModel.checkBankCard(walletChannelBean.getOpenedBean().getAccountId(), bankCardNo, phoneNum, walletChannelBean.getOpenedBean().getBankChannelId());

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewModel.cardCheckResult.observe(this, new Observer<WalletOpenCheckBean>() {
            @Override
            public void onChanged(WalletOpenCheckBean walletOpenCheckBean) {
                // bindType 1 adds a new card and 2 changes the bound card; any other value ignores
                // the check result.
                if (bindType == 1) {
                    //绑定新卡
                    if (walletOpenCheckBean.isNeedSms()) {
                        // Request code 1000 is matched in onActivityResult, so a successful SMS
                        // screen closes this one with RESULT_OK.
                        RouteNavigator.openInputSmsBindCard(activity, 1000, phoneNum, walletChannelBean.getOpenedBean().getBankChannelId(), walletChannelBean.getOpenedBean().getAccountId(), bankCardNo, walletOpenCheckBean.getBank(), walletOpenCheckBean.getBankCode(), walletOpenCheckBean.getBankName(), bindType);
                    } else {
                        viewModel.bindBankCard(null, walletChannelBean.getOpenedBean().getAccountId(), walletOpenCheckBean.getBankCode(), walletOpenCheckBean.getBank(), walletOpenCheckBean.getBankName(), walletOpenCheckBean.getBankTradeSerialNo(), walletOpenCheckBean.getBankTokenInfo(), phoneNum, bankCardNo);
                    }
                } else if (bindType == 2) {
                    //修改关联银行
                    if (walletOpenCheckBean.isNeedSms()) {
                        RouteNavigator.openInputSmsBindCard(activity, 1000, phoneNum, walletChannelBean.getOpenedBean().getBankChannelId(), walletChannelBean.getOpenedBean().getAccountId(), bankCardNo, walletOpenCheckBean.getBank(), walletOpenCheckBean.getBankCode(), walletOpenCheckBean.getBankName(), bindType);
                    } else {
                        // Changing the card without SMS uses bindBankCardWithSms with no code and
                        // only the account, phone, card and bank code.
                        viewModel.bindBankCardWithSms(null, walletChannelBean.getOpenedBean().getAccountId(), phoneNum, bankCardNo, walletOpenCheckBean.getBankCode());
                    }
                }
            }
        });
        viewModel.bindCardDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored, so the screen stays open for another try.
                if (aBoolean) {
                    showToast("银行卡绑定成功！");
                    finish();
                }
            }
        });
        viewModel.faceToken.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String faceUrl) {
                // The face URL opens in a web page under request code 2005 with an empty title
                // argument.
                RouteNavigator.openWebBridgeForResult("", faceUrl, activity, 2005);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 passes the SMS screen's success on to the caller; code 2005 reruns
        // submitCardInfo, so validation happens again after the face check.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (2005 == requestCode && RESULT_OK == resultCode) {
            //人脸识别成功，进行绑卡流程
            submitCardInfo();
        }
    }
}
