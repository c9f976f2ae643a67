/*
 * ARouter calls inject on an UpdateIdCardActivity to copy launch extras into its autowired fields.
 * Each field keeps its current value when the intent has no matching extra. The
 * SerializationService is looked up but not used here.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateIdCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateIdCardActivity substitute = (UpdateIdCardActivity)target;
    substitute.channelId = substitute.getIntent().getLongExtra("channelId", substitute.channelId);
    // getExtras() can be null when the intent carries no extras, so the check runs before the
    // lookup; Bundle.getString then falls back to the current issuer when the key is absent.
    substitute.issuer = substitute.getIntent().getExtras() == null ? substitute.issuer : substitute.getIntent().getExtras().getString("issuer", substitute.issuer);
  }
}
