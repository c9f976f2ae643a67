/*
 * Reads the mPlatform string extra into OtherCodePayManageActivity when ARouter injects it. The
 * field keeps its current value if the intent has no extras or no such key.
 */
package com.raltarex.mobilebus.qrcode.view.othercode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OtherCodePayManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherCodePayManageActivity substitute = (OtherCodePayManageActivity)target;
    substitute.mPlatform = substitute.getIntent().getExtras() == null ? substitute.mPlatform : substitute.getIntent().getExtras().getString("mPlatform", substitute.mPlatform);
  }
}
