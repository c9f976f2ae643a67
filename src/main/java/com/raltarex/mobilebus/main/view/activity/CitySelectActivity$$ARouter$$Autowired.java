/*
 * Copies the boolean "isNetwork" extra from the launching intent into
 * CitySelectActivity.isNetwork. The field keeps its current value when the extra is absent.
 */
package com.raltarex.mobilebus.main.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CitySelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CitySelectActivity, or the cast throws ClassCastException.
    CitySelectActivity substitute = (CitySelectActivity)target;
    substitute.isNetwork = substitute.getIntent().getBooleanExtra("isNetwork", substitute.isNetwork);
  }
}
