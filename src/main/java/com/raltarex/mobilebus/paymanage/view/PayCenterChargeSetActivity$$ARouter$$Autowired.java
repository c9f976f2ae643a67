/*
 * Copies the "showPayCenter" boolean extra from the launching Intent into the
 * PayCenterChargeSetActivity passed to inject. If the extra is absent, the field keeps its current
 * value, which is true by default.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayCenterChargeSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayCenterChargeSetActivity substitute = (PayCenterChargeSetActivity)target;
    // The field's own value is passed as the fallback, so a missing extra leaves it unchanged
    // rather than forcing false.
    substitute.showPayCenter = substitute.getIntent().getBooleanExtra("showPayCenter", substitute.showPayCenter);
  }
}
