/*
 * Copies string extras from a WXJumpActivity's launch intent into its fields through ARouter's
 * injection hook. Each field keeps its current value when the intent has no extras or lacks the
 * key. The keys "type", "mpOrginId", "mpPath" and "mPayTrustId" fill type, originId,
 * miniProgramPath and payTrustId.
 */
package com.raltarex.machengbus.wxapi;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WXJumpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a WXJumpActivity, and any other type throws
    // ClassCastException.
    WXJumpActivity substitute = (WXJumpActivity)target;
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.originId = substitute.getIntent().getExtras() == null ? substitute.originId : substitute.getIntent().getExtras().getString("mpOrginId", substitute.originId);
    substitute.miniProgramPath = substitute.getIntent().getExtras() == null ? substitute.miniProgramPath : substitute.getIntent().getExtras().getString("mpPath", substitute.miniProgramPath);
    substitute.payTrustId = substitute.getIntent().getExtras() == null ? substitute.payTrustId : substitute.getIntent().getExtras().getString("mPayTrustId", substitute.payTrustId);
  }
}
