/*
 * Runs the wallet recharge screen, where the user picks an amount in yuan and a bank card and then
 * authorizes the top-up. initData loads the account's cards and initListener shows the default
 * card once they arrive. The Next button runs startRecharge, which checks the amount and card,
 * converts the amount to fen, then either opens SMS verification (request 1000) or goes straight
 * to the payment password dialog. When the SMS screen returns OK, onActivityResult stores its
 * codes and opens the same password dialog. The entered password triggers viewModel.transfer, and
 * a true transferDone opens the success screen.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.base.dialog.password.PayPasswordView;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityWalletRechargeBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import bank.BankIconUtil;
import app.route.RouteNavigator;
import app.util.SafeClickListener;
import app.util.SpUtils;
import app.wallet.WalletViewModel2;

/**
 * 钱包-充值
 */
@Route(path = "/PAY/WalletRechargeActivity")
public class WalletRechargeActivity extends MBBaseVMActivity<PayActivityWalletRechargeBinding, WalletViewModel2> {

    /**
     * Filled by the route injector from the Intent; initData and startRecharge read it without a
     * null check, so callers must pass it.
     */
    @Autowired
    public WalletChannelBean walletChannelBean;

    /**
     * The chosen amount in whole yuan; 0 means nothing valid is chosen, and startRecharge rejects
     * it.
     */
    public int selectedMoney = 10;
    /**
     * Set only in startRecharge as selectedMoney × 100, then reused by the transfer call and the
     * success screen.
     */
    public int amountFen = 0;

    /**
     * Upper limit for a typed amount; initData replaces it with a stored positive value.
     */
    public int maxMoney = 1000;

    /**
     * Stays null until showBankCard runs, and startRecharge stops while it is null.
     */
    public BankCardBean bankCard;

    /**
     * These three SMS values are set only by a successful request-1000 result; without the SMS
     * step they stay null and reach transfer as null.
     */
    public String smsCode;
    public String smsSerialNo;
    public String smsTokenInfo;

    @Override
    public void initView() {
        setActionBarTitle(R.string.pay_wallet_recharge);

        binding.payRelativelayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBankCardDialog();
            }
        });

        // Each preset sets the yuan amount first, then moves the highlight to the tapped view.
        binding.tvMoney10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMoney = 10;
                selectMoneyItem(v.getId());
            }
        });
        binding.tvMoney20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMoney = 20;
                selectMoneyItem(v.getId());
            }
        });
        binding.tvMoney30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMoney = 30;
                selectMoneyItem(v.getId());
            }
        });
        binding.tvMoney50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMoney = 50;
                selectMoneyItem(v.getId());
            }
        });
        binding.tvMoney100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMoney = 100;
                selectMoneyItem(v.getId());
            }
        });
        // Touching the custom field selects it and takes the amount it already shows (0 when
        // empty). Returning false lets the field still handle the touch, so it can take focus
        // for typing.
        binding.tvMoneyOther.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                String otherText = binding.tvMoneyOther.getText().toString();
                selectedMoney = TextUtils.isEmpty(otherText) ? 0 : Integer.parseInt(otherText);
                selectMoneyItem(v.getId());

                return false;
            }
        });
        // Keeps selectedMoney in step with the typed text and caps it at maxMoney.
        binding.tvMoneyOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable)){
                    selectedMoney = 0;
                }else{
                    // Typing 1500 with maxMoney 1000 sets the field to "1000" and shows a toast.
                    // That setText calls this watcher again, which parses 1000, finds it is not
                    // above the cap, and stops.
                    selectedMoney = Integer.parseInt(editable.toString());
                    if(selectedMoney > maxMoney){
                        selectedMoney = maxMoney;
                        binding.tvMoneyOther.setText(""+selectedMoney);
                        showToast("充值金额不能超过" + maxMoney);
                    }
                }
            }
        });

        binding.btnNext.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                startRecharge();
            }
        });
    }

    /**
     * Checks run in order, amount first and card second, so only the first problem is shown.
     */
    public final void startRecharge(){
        if(selectedMoney == 0){
            showToast("充值金额不能为0元");
            return;
        }
        if(bankCard == null){
            showToast("请选择银行卡");
            return;
        }

        // For example, 50 yuan becomes 5000 fen.
        amountFen = selectedMoney * 100;

        // The channel decides whether an SMS code is needed; request code 1000 is what
        // onActivityResult matches to continue the flow.
        if(walletChannelBean.getChannelsBean().isNeedRechargeSms()){
            //充值前需要发送短信
            RouteNavigator.openInputSms(this, 1000,
                    walletChannelBean.getOpenedBean().getOpenPhone(),
                    walletChannelBean.getOpenedBean().getBankChannelId(),
                    walletChannelBean.getOpenedBean().getAccountId(),
                    amountFen, 5);
        }else{
            showPayPasswordDialog();
        }
    }

    /**
     * Hands the dialog the bank card list currently held in the view model, and the chosen card
     * goes through showBankCard.
     */
    public final void showBankCardDialog() {
        BankCardSelectDialogFragment dialog = new BankCardSelectDialogFragment();
        dialog.setCards(viewModel.bankCards.getValue()).setListener(new BankCardSelectDialogFragment.OnCardSelectedListener() {
            @Override
            public void onCardSelected(BankCardBean bankCard) {
                showBankCard(bankCard);
            }
        }).show(getSupportFragmentManager(), "BankcardSelectDialog");
    }

    /**
     * Greys out all six amount views, then highlights the one with the given id, so only one stays
     * marked; id must belong to a TextView on this layout.
     */
    public final void selectMoneyItem(int id) {

        binding.tvMoney10.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        binding.tvMoney20.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        binding.tvMoney30.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        binding.tvMoney50.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        binding.tvMoney100.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        binding.tvMoneyOther.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        // Context.getColor exists from API 23 (M), so older devices go through Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvMoney10.setTextColor(getColor(R.color.colorGray8E));
            binding.tvMoney20.setTextColor(getColor(R.color.colorGray8E));
            binding.tvMoney30.setTextColor(getColor(R.color.colorGray8E));
            binding.tvMoney50.setTextColor(getColor(R.color.colorGray8E));
            binding.tvMoney100.setTextColor(getColor(R.color.colorGray8E));
            binding.tvMoneyOther.setTextColor(getColor(R.color.colorGray8E));
        } else {
            binding.tvMoney10.setTextColor(getResources().getColor(R.color.colorGray8E));
            binding.tvMoney20.setTextColor(getResources().getColor(R.color.colorGray8E));
            binding.tvMoney30.setTextColor(getResources().getColor(R.color.colorGray8E));
            binding.tvMoney50.setTextColor(getResources().getColor(R.color.colorGray8E));
            binding.tvMoney100.setTextColor(getResources().getColor(R.color.colorGray8E));
            binding.tvMoneyOther.setTextColor(getResources().getColor(R.color.colorGray8E));
        }
        ((TextView) findViewById(id)).setBackgroundResource(R.drawable.public_shape_rectangle_corner5_yellow_gou);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((TextView) findViewById(id)).setTextColor(getColor(R.color.colorMain));
        } else {
            ((TextView) findViewById(id)).setTextColor(getResources().getColor(R.color.colorMain));
        }
    }

    /**
     * Stores the card, loads its bank icon, and shows the name with the last five characters of
     * the card number. For example, a number ending "12345" shows as "Name(12345)". The card
     * number must have at least five characters, or substring throws.
     */
    public final void showBankCard(BankCardBean bankcard){
        this.bankCard = bankcard;

        Glide.with(this).load(BankIconUtil.getBankIcon(bankcard.getBank())).into(binding.ivBankIcon);

        String cardTail = bankcard.getCardNo().substring(bankcard.getCardNo().length() - 5);
        binding.tvBankCard.setText(bankcard.getBankName() + "(" + cardTail + ")");
    }

    /**
     * The dialog closes as soon as six digits are entered. Then transfer gets the amount in fen,
     * the wallet account, the card id, any SMS values, and the password.
     */
    public final void showPayPasswordDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        PayPasswordView pwView = new PayPasswordView(this);
        pwView.setCallBack(new PayPasswordView.OnPasswordListener() {
            @Override
            public void onPasswordComplete(String password) {
                dialog.dismiss();

                viewModel.transfer(amountFen,
                        walletChannelBean.getOpenedBean().getAccountId(),
                        bankCard.getCardId(),
                        smsSerialNo, smsCode, password, smsTokenInfo);
            }
        });
        dialog.setContentView(pwView);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    @Override
    public void initData() {
        // A stored value of 0 or less keeps the default maxMoney of 1000.
        int max = (int) SpUtils.get("APP_ACCOUNT_RECHAGRE_MAX_VALUE",0);
        if(max>0){
            maxMoney = max;
        }

        // The account id is turned into a String by concatenation before loading cards.
        viewModel.loadBankCards(walletChannelBean.getOpenedBean().getAccountId()+"");
    }

    @Override
    public void initListener() {
        viewModel.bankCards.observe(this, new Observer<List<BankCardBean>>() {
            @Override
            public void onChanged(List<BankCardBean> bankCardBeans) {
                // Every card marked default-pay is shown in turn, so if several are marked the
                // last one wins. With none marked, the first card is used. An empty list changes
                // nothing.
                boolean isFind = false;
                for(int i = 0 ; i < bankCardBeans.size() ; i++){
                    if(bankCardBeans.get(i).isDefaultPay()){
                        showBankCard(bankCardBeans.get(i));
                        isFind = true;
                    }
                }

                if(!isFind && !bankCardBeans.isEmpty()){
                    showBankCard(bankCardBeans.get(0));
                }
            }
        });

        viewModel.transferDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                // Opens the success screen with request code 1001 and the amount in fen.
                if(done){
                    RouteNavigator.openWalletRechargeSuccess(activity, 1001, amountFen);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the SMS request continues, storing the three returned values
        // before asking for the password.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            smsCode = data.getStringExtra("smsCode");
            smsSerialNo = data.getStringExtra("SMS_SerialNo");
            smsTokenInfo = data.getStringExtra("SMS_TokenInfo");

            showPayPasswordDialog();
        }
    }

    @Override
    public WalletViewModel2 createViewModel() {
        return new WalletViewModel2(this);
    }
}
