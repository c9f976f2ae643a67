/*
 * Fills the order detail screen's injected fields from its launching Intent. The order bean comes
 * from a serializable extra. The order number and slot come from the extras bundle, and each keeps
 * its current value when the bundle is missing or lacks the key.
 */
package com.raltarex.mobilebus.order.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    // Unlike the two string fields, this one becomes null when the extra is absent. That null is
    // what makes initData load the order by number and slot instead.
    substitute.orderDetailBean = (com.raltarex.commonsdk.entity.iccard.OrderDetailBean)substitute.getIntent().getSerializableExtra("orderDetailBean");
    substitute.orderNumber = substitute.getIntent().getExtras() == null ? substitute.orderNumber : substitute.getIntent().getExtras().getString("orderNumber", substitute.orderNumber);
    substitute.slot = substitute.getIntent().getExtras() == null ? substitute.slot : substitute.getIntent().getExtras().getString("slot", substitute.slot);
  }
}
