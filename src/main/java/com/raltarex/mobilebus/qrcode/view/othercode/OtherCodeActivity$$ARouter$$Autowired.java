/*
 * Copies the launching intent's extras into OtherCodeActivity's two autowired string fields when
 * ARouter injects the activity.
 */
package com.raltarex.mobilebus.qrcode.view.othercode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OtherCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherCodeActivity substitute = (OtherCodeActivity)target;
    // If the intent has no extras bundle, or the bundle lacks the key, the field keeps its current
    // value, because getString falls back to the given default.
    substitute.mPlatform = substitute.getIntent().getExtras() == null ? substitute.mPlatform : substitute.getIntent().getExtras().getString("mPlatform", substitute.mPlatform);
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("mTitle", substitute.mTitle);
  }
}
