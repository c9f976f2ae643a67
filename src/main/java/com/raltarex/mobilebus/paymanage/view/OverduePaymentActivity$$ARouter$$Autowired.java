/*
 * Fills OverduePaymentActivity's autowired fields from its launch intent: slot as an int, money as
 * a double, and orderNo, platform and payType as strings. Each field keeps its declared default,
 * such as platform "unionPay", when its extra is absent or the intent has no extras. The
 * serialization service is looked up, but no field here uses it.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OverduePaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OverduePaymentActivity substitute = (OverduePaymentActivity)target;
    substitute.slot = substitute.getIntent().getIntExtra("slot", substitute.slot);
    substitute.money = substitute.getIntent().getDoubleExtra("money", substitute.money);
    substitute.orderNo = substitute.getIntent().getExtras() == null ? substitute.orderNo : substitute.getIntent().getExtras().getString("orderNo", substitute.orderNo);
    substitute.platform = substitute.getIntent().getExtras() == null ? substitute.platform : substitute.getIntent().getExtras().getString("platform", substitute.platform);
    substitute.payType = substitute.getIntent().getExtras() == null ? substitute.payType : substitute.getIntent().getExtras().getString("payType", substitute.payType);
  }
}
