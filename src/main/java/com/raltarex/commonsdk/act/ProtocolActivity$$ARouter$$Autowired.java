/*
 * Fills a ProtocolActivity's routed fields from its launching intent. The extras "name", "id",
 * "channelId" and "agreement" go to userName, userId, channelId and agreementType, and
 * "protocolId" goes to protocolId. When the intent has no extras bundle, the string fields keep
 * their current values, which are empty strings by default; a missing key keeps the current value
 * too.
 */
package com.raltarex.commonsdk.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProtocolActivity substitute = (ProtocolActivity)target;
    substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName : substitute.getIntent().getExtras().getString("name", substitute.userName);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("id", substitute.userId);
    substitute.channelId = substitute.getIntent().getExtras() == null ? substitute.channelId : substitute.getIntent().getExtras().getString("channelId", substitute.channelId);
    substitute.agreementType = substitute.getIntent().getExtras() == null ? substitute.agreementType : substitute.getIntent().getExtras().getString("agreement", substitute.agreementType);
    // getLongExtra falls back to the current protocolId, 0 by default, when the extra is absent.
    substitute.protocolId = substitute.getIntent().getLongExtra("protocolId", substitute.protocolId);
  }
}
