/*
 * Copies accountId and smsCode from the launching Intent into the reset-password screen. Each
 * falls back to the field's current value when its extra is missing.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletResetPayPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletResetPayPwdActivity substitute = (WalletResetPayPwdActivity)target;
    substitute.accountId = substitute.getIntent().getLongExtra("accountId", substitute.accountId);
    // getExtras() can be null, so the null check keeps smsCode at its current value instead of
    // dereferencing null.
    substitute.smsCode = substitute.getIntent().getExtras() == null ? substitute.smsCode : substitute.getIntent().getExtras().getString("smsCode", substitute.smsCode);
  }
}
