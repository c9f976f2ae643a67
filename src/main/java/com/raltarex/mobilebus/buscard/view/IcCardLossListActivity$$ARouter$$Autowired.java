/*
 * Copies the routed extras "idCard" and "name" from the launching intent into
 * IcCardLossListActivity's fields; when the intent has no extras bundle, or a key is missing, the
 * field keeps its current value, the empty-string default.
 */
package com.raltarex.mobilebus.buscard.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IcCardLossListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IcCardLossListActivity substitute = (IcCardLossListActivity)target;
    substitute.idCard = substitute.getIntent().getExtras() == null ? substitute.idCard : substitute.getIntent().getExtras().getString("idCard", substitute.idCard);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
  }
}
