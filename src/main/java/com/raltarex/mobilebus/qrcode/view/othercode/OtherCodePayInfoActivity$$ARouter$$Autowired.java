/*
 * Fills OtherCodePayInfoActivity's platform string and channel bean from the launching intent when
 * ARouter injects the activity.
 */
package com.raltarex.mobilebus.qrcode.view.othercode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelBean;

public class OtherCodePayInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherCodePayInfoActivity substitute = (OtherCodePayInfoActivity)target;
    // If there is no extras bundle or no such key, mPlatform keeps its current value.
    substitute.mPlatform = substitute.getIntent().getExtras() == null ? substitute.mPlatform : substitute.getIntent().getExtras().getString("mPlatform", substitute.mPlatform);
    // mPayInfo is read as a Serializable extra and is null when absent. The activity's initView
    // dereferences it, so callers must supply it.
    substitute.mPayInfo = (OtherCodeChannelBean) substitute.getIntent().getSerializableExtra("mPayInfo");
  }
}
