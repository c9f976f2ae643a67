/*
 * Fills IcCardLossActivity's routed field: inject casts the target and reads the serializable
 * extra "mCardBindBean" from its intent into mCardBindBean. A missing extra yields null, which
 * that screen treats as the name-and-ID query mode.
 */
package com.raltarex.mobilebus.buscard.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.entity.iccard.IcCardBindBean;

public class IcCardLossActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IcCardLossActivity substitute = (IcCardLossActivity)target;
    substitute.mCardBindBean = (IcCardBindBean) substitute.getIntent().getSerializableExtra("mCardBindBean");
  }
}
