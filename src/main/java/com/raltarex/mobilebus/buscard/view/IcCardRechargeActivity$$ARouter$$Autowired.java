/*
 * Copies the card number and city code from the launching intent's extras into an
 * IcCardRechargeActivity's matching fields when ARouter injects it. If the extras bundle is absent
 * or a key is missing, that field keeps the value it already had.
 */
package com.raltarex.mobilebus.buscard.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IcCardRechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IcCardRechargeActivity substitute = (IcCardRechargeActivity)target;
    substitute.cardNumber = substitute.getIntent().getExtras() == null ? substitute.cardNumber : substitute.getIntent().getExtras().getString("cardNumber", substitute.cardNumber);
    substitute.cardCityCode = substitute.getIntent().getExtras() == null ? substitute.cardCityCode : substitute.getIntent().getExtras().getString("cardCityCode", substitute.cardCityCode);
  }
}
