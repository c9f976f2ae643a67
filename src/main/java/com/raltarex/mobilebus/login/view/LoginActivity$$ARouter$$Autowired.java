/*
 * Fills `LoginActivity.routerPath` from the launching intent's `routerPath` extra; when there are
 * no extras or the key is absent, the field keeps its current value.
 */
package com.raltarex.mobilebus.login.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // `getString` with a default returns `routerPath`'s prior value when the key is missing.
    substitute.routerPath = substitute.getIntent().getExtras() == null ? substitute.routerPath : substitute.getIntent().getExtras().getString("routerPath", substitute.routerPath);
  }
}
