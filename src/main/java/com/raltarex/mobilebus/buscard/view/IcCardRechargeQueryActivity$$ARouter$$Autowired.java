/*
 * Copies this activity's launch extras into its @Autowired fields through ARouter's ISyringe
 * injection. cityCode and cardNumber come from the extras bundle, and isJumpToList comes from the
 * intent's boolean extra.
 */
package com.raltarex.mobilebus.buscard.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IcCardRechargeQueryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IcCardRechargeQueryActivity substitute = (IcCardRechargeQueryActivity)target;
    // If the intent has no extras bundle, or the key is absent, the field keeps whatever value it
    // already held.
    substitute.cityCode = substitute.getIntent().getExtras() == null ? substitute.cityCode : substitute.getIntent().getExtras().getString("cityCode", substitute.cityCode);
    substitute.cardNumber = substitute.getIntent().getExtras() == null ? substitute.cardNumber : substitute.getIntent().getExtras().getString("cardNumber", substitute.cardNumber);
    // When the key is absent, the field's current value is used as the default, so a fresh
    // activity gets false.
    substitute.isJumpToList = substitute.getIntent().getBooleanExtra("isJumpToList", substitute.isJumpToList);
  }
}
