/*
 * Sets the success screen's amount field from the "money" int extra of the launching Intent,
 * keeping the field's current value when the extra is missing.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletRechargeSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletRechargeSuccessActivity substitute = (WalletRechargeSuccessActivity)target;
    substitute.amount = substitute.getIntent().getIntExtra("money", substitute.amount);
  }
}
