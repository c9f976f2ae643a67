/*
 * Screen for reporting an IC card lost, working in two modes chosen by whether a bound card
 * arrived through routing. With mCardBindBean set, the user enters an ID number and the on-screen
 * four-digit code, confirms a warning dialog, and the view model's verifyCard is called; a true
 * payResult then shows a success dialog that closes the screen. Without it, the user enters name,
 * ID number and code, queryCardInfo runs, and a non-empty cardInfos result hands name and ID
 * number to the loss-list screen. initView wires the buttons, initData draws the first code and
 * initListener observes the view model.
 */
package com.raltarex.mobilebus.buscard.view;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.IcCardBindBean;
import com.raltarex.commonsdk.entity.iccard.IcCardInfos;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardLossBinding;

import app.dialog.StyledMessageDialog;
import app.iccard.IcCardVerifyViewModel;
import app.route.RouteNavigator;
import app.util.Logger;
import app.util.SafeClickListener;

/**
 * onResume passes this same path to checkLogin.
 */
@Route(path = "/IC_CARD/IcCardLossActivity")
public class IcCardLossActivity extends MBBaseVMActivity<IccardActivityIcCardLossBinding, IcCardVerifyViewModel> {

    /**
     * Null selects the query mode; non-null selects direct loss of this card.
     */
    @Autowired
    public IcCardBindBean mCardBindBean;
    /**
     * Code the user must type back; starts empty and is replaced in initData and on each tap of
     * tvVerify, so the checks compare against whatever is currently shown.
     */
    public String verifyCode = "";

    @Override
    public void initView() {

        binding.tvVerify.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Math.random() is in [0,1), so this yields 1000 to 9999, always four digits; for
                // example 0.5 gives 5500. Regenerating discards the previous code, so a code typed
                // before the tap then fails the check.
                int randomCode = (int) (Math.random() * 9000 + 1000);
                verifyCode = randomCode + "";
                binding.tvVerify.setText(verifyCode);
            }
        });

        // A bound card means loss of a known card: the name row and query button are hidden and
        // the card number row and loss button are shown.
        if (mCardBindBean != null) {


            setActionBarTitle(R.string.iccard_ic_card_loss);

            binding.llPersonName.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.llCardCode.setVisibility(View.VISIBLE);
            binding.btnSureLoss.setVisibility(View.VISIBLE);
            // Card number followed by its type name in full-width parentheses.
            binding.tvCardNo.setText(mCardBindBean.getCardNo() + "（" + mCardBindBean.getCardTypeName() + "）");

            binding.btnSureLoss.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {

                    // Checks run in order and stop at the first failure with a toast: empty ID
                    // number, empty code, then code mismatch. The ID number is not compared here;
                    // it is passed on to verifyCard.
                    if (binding.etIdcard.getText().toString().isEmpty()) {
                        showToast(getString(R.string.iccard_number_enter));
                        return;
                    }
                    if (binding.etVerify.getText().toString().isEmpty()) {
                        showToast(getString(R.string.iccard_verify_enter));
                        return;
                    }
                    // Exact string comparison without trimming, so a code typed with surrounding
                    // spaces fails.
                    if (!verifyCode.equals(binding.etVerify.getText().toString())) {
                        showToast(getString(R.string.iccard_verify_failed));
                        return;
                    }
                    showLossDialog();
                }
            });
        } else {
            // No bound card: the screen becomes a lookup by name and ID number, with the card row
            // and loss button hidden.
            setActionBarTitle(R.string.iccard_ic_card_loss_query);
            binding.llPersonName.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.llCardCode.setVisibility(View.GONE);
            binding.btnSureLoss.setVisibility(View.GONE);
            binding.btnSubmit.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (binding.etRealname.getText().toString().isEmpty()) {
                        showToast(getString(R.string.iccard_username_enter));
                        return;
                    }
                    if (binding.etIdcard.getText().toString().isEmpty()) {
                        showToast(getString(R.string.iccard_number_enter));
                        return;
                    }
                    if (binding.etVerify.getText().toString().isEmpty()) {
                        showToast(getString(R.string.iccard_verify_enter));
                        return;
                    }
                    if (!verifyCode.equals(binding.etVerify.getText().toString())) {
                        showToast(getString(R.string.iccard_verify_failed));
                        return;
                    }
                    // Both inputs are trimmed; the answer arrives through cardInfos and is handled
                    // in initListener.
                    viewModel.queryCardInfo(binding.etRealname.getText().toString().trim(), binding.etIdcard.getText().toString().trim());
                }
            });
        }
    }

    /**
     * Shown when payResult is true; it has no cancel button and is built non-cancelable, so
     * confirming it, which finishes the screen, is the intended exit.
     */
    public final void showSuccessDialog() {
        new StyledMessageDialog()
                .setTitle(getString(R.string.iccard_tip_success))
                .setInfo(getString(R.string.iccard_tip_success_content))
                .hideCancel()
                .withCancelable(false)
                .setSureText(getString(R.string.public_know))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "showDialogLossSuccessTips");
    }

    /**
     * Reached only from btnSureLoss, which is visible only when mCardBindBean is non-null, so the
     * dereferences in onConfirm rely on that.
     */
    public final void showLossDialog() {
        new StyledMessageDialog()
                .setTitle(getString(R.string.iccard_tip_warn))
                .setInfo(getString(R.string.iccard_tip_content2))
                .setInfoColor(R.color.colorRedE4)
                .setSureText(getString(R.string.iccard_loss_sure))
                .setCancelText(getString(R.string.iccard_loss_cancel))
                .withCancelable(false)
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Sends the bound card number, the trimmed ID number as read at confirm
                        // time, and the card's city code; the outcome comes back through
                        // payResult.
                        viewModel.verifyCard(mCardBindBean.getCardNo(), binding.etIdcard.getText().toString().trim(), mCardBindBean.getCityCode());
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "showDialogLossTips");
    }

    @Override
    public void initData() {
        // Puts a code on screen before any tap, in the same 1000 to 9999 range as the tvVerify
        // handler.
        int randomCode = (int) (Math.random() * 9000 + 1000);
        verifyCode = randomCode + "";
        binding.tvVerify.setText(verifyCode);

    }

    /**
     * 显示提示弹窗
     */
    public final void showTipDialog() {
        // Shown when the name and ID lookup returns an empty card list; confirming only closes the
        // dialog and leaves the form as entered.
        new StyledMessageDialog()
                .setInfo(getString(R.string.iccard_tip))
                .hideCancel()
                .setSureText(getString(R.string.public_know))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show(getSupportFragmentManager(), "MsgDialog2");
    }

    @Override
    public void initListener() {
        // In query mode a non-empty result opens the loss list with the same trimmed name and ID
        // number, which that screen queries again itself, and this screen finishes; an empty list
        // shows the tip dialog instead.
        viewModel.cardInfos.observe(this, new Observer<IcCardInfos>() {
            @Override
            public void onChanged(IcCardInfos data) {
                Logger.logVerbose("test", "onChanged");
                if (data.getCardInfoList().size() > 0) {
                    RouteNavigator.openIcCardLossList(binding.etRealname.getText().toString().trim(), binding.etIdcard.getText().toString().trim());
                    finish();
                } else {
                    showTipDialog();
                }
            }
        });

        // Fires after verifyCard; only true shows the success dialog, false leaves the screen as
        // it is.
        viewModel.payResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    showSuccessDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not only at creation, so coming back to this screen finishes it
        // whenever checkLogin returns false.
        if (!checkLogin(true, "/IC_CARD/IcCardLossActivity")) {
            finish();
        }
    }

    @Override
    public IcCardVerifyViewModel createViewModel() {
        // The observers in initListener attach to the view model created here for this activity.
        return new IcCardVerifyViewModel(this);
    }


}
