/*
 * Fills NetworkSearchActivity's latitude and longitude from double intent extras of the same
 * names, after first fetching ARouter's SerializationService.
 */
package com.raltarex.mobilebus.network.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NetworkSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NetworkSearchActivity substitute = (NetworkSearchActivity)target;
    // When an extra is absent, the field keeps its current value as the default.
    substitute.longitude = substitute.getIntent().getDoubleExtra("longitude", substitute.longitude);
    substitute.latitude = substitute.getIntent().getDoubleExtra("latitude", substitute.latitude);
  }
}
