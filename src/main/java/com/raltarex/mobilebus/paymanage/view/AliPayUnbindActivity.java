/*
 * Screen that asks the user to confirm ending an Alipay agreement and then shows the result. On
 * start it fetches the server time and displays it. The unbind button opens a confirm dialog, and
 * confirming calls the view model's startCardAuth with this activity. Two LiveData fields of the
 * view model drive the screen: serverTimeLive fills the time text, and cardStatusLive, once true,
 * hides the Alipay icon and the button and refreshes statistics.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityAliPayUnbindBinding;

import java.util.Date;

import alipayauth.AliAuthViewModel;

import app.dialog.StyledMessageDialog;

import app.util.AppUtils;

@Route(path = "/PAY/AliPayUnbindActivity")
public class AliPayUnbindActivity
    extends MBBaseVMActivity<PayActivityAliPayUnbindBinding, AliAuthViewModel> {

  @Override
  public void initView() {
    setActionBarTitle(R.string.pay_manage_center);
    binding.btnUnbind.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showUnbindDialog();
          }
        });
  }

  /**
   * Cancel does nothing, so the screen stays as it was and the user can open the dialog again.
   */
  public final void showUnbindDialog() {
    StyledMessageDialog mgsDialog =
        new StyledMessageDialog()
            .setInfo("确定要解约吗？")
            .setListener(
                new StyledMessageDialog.ConfirmListener() {
                  @Override
                  public void onConfirm() {
                    // 解约
                    viewModel.startCardAuth(activity);
                  }

                  @Override
                  public void onCancel() {}
                });
    mgsDialog.show(getSupportFragmentManager(), "MsgDialog2");
  }

  @Override
  public AliAuthViewModel createViewModel() {
    return new AliAuthViewModel(this);
  }

  @Override
  public void initData() {
    viewModel.fetchServerTime();
  }

  @Override
  public void initListener() {
    // These observers are tied to this activity's lifecycle, so updates arrive only while it is at
    // least started and stop once it is destroyed.
    viewModel.serverTimeLive.observe(
        this,
        (Date time) -> {
          binding.tvTime.setText(AppUtils.formatDateTimeFromDate(time));
        });
    viewModel.cardStatusLive.observe(
        this,
        (Boolean done) -> {
          // Only true changes the screen; a false value leaves the icon and button as they were.
          if (done) {
            showToast("解绑成功！");
            // 界面切换状态
            binding.ivThirdPayAli.setVisibility(View.INVISIBLE);
            // GONE removes the button from the layout, so no second unbind can be started. The
            // icon is INVISIBLE and keeps its space.
            binding.btnUnbind.setVisibility(View.GONE);
            viewModel.refreshStatistics();
          }
        });
  }
}
