/*
 * Shows an agreement notice fetched from the server and reports the user's choice back to the
 * caller. initData requests the notice with an empty request body and shows a loading indicator
 * until the reply arrives. On success, the HTML content fills the text view and a non-empty title
 * replaces the action bar title; on failure, the server message appears as a long toast. Agree
 * finishes with RESULT_OK, while refuse finishes with the default result, which the caller
 * receives as RESULT_CANCELED.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.commonsdk.entity.app.AgreementInfoBean;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityCcbnoticeBinding;

import app.network.ApiClient;

import app.util.SafeClickListener;

@Route(path = "/PAY/CCBNoticeActivity")
public class CCBNoticeActivity extends MBBaseActivity<PayActivityCcbnoticeBinding> {

  @Override
  public void initView() {
    binding.tvAgree.setOnClickListener(
        new SafeClickListener() {
          @Override
          public void onSafeClick(View v) {
            setResult(RESULT_OK);
            finish();
          }
        });

    binding.tvRefuse.setOnClickListener(
        new SafeClickListener() {
          @Override
          public void onSafeClick(View v) {
            finish();
          }
        });
  }

  @Override
  public void initData() {
    loadAgreement();
  }

  public final void loadAgreement() {
    showLoading();
    AskBodyBean body = new AskBodyBean();
    final okhttp3.RequestBody json = ApiClient.getJsonParam(body);
    ApiClient.getApi()
        .getCcbAgreementNotice(json)
        .observe(
            this,
            (ApiResponse<AgreementInfoBean> resp) -> {
              // The loader is hidden first so it closes on both success and failure.
              hideLoading();
              if (resp.isSuccess()) {
                AgreementInfoBean info = resp.getData();
                showAgreement(info);
              } else {
                showLongToast(resp.getMsg());
              }
            });
  }

  public final void showAgreement(AgreementInfoBean agreement) {
    // A successful reply with no data leaves the text empty and the action bar title unchanged.
    if (agreement == null) {
      return;
    }
    String title = agreement.getTitle();
    String content;
    content = agreement.getContent();
    binding.tvInfo.setText(Html.fromHtml(content));
    // An empty or null title keeps the title the screen already has.
    if (!TextUtils.isEmpty(title)) {
      setActionBarTitle(title);
    }
  }
}
