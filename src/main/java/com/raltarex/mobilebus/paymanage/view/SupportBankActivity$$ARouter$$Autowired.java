/*
 * Copies the "channelId" long extra from the launching Intent into the SupportBankActivity passed
 * to inject. If the extra is absent, the field keeps its current value.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SupportBankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SupportBankActivity substitute = (SupportBankActivity)target;
    // Because the field is a long with no initializer, a missing extra leaves channelId at 0.
    substitute.channelId = substitute.getIntent().getLongExtra("channelId", substitute.channelId);
  }
}
