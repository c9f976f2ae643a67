/*
 * Fills PayCenterActivity's showPaySet field from the launching intent's boolean extra named
 * "showPaySet". When that extra is absent, the field keeps its current value. ARouter passes the
 * activity in as the inject target.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayCenterActivity substitute = (PayCenterActivity)target;
    substitute.showPaySet = substitute.getIntent().getBooleanExtra("showPaySet", substitute.showPaySet);
  }
}
