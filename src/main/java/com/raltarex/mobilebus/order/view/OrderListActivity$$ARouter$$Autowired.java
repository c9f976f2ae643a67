/*
 * Copies the card number and the title from the list screen's launching Intent extras. Each field
 * keeps its current value when there is no bundle or no matching key.
 */
package com.raltarex.mobilebus.order.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListActivity substitute = (OrderListActivity)target;
    substitute.cardNo = substitute.getIntent().getExtras() == null ? substitute.cardNo : substitute.getIntent().getExtras().getString("cardNo", substitute.cardNo);
    // The title is read under the key "mTitle", not "title".
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("mTitle", substitute.title);
  }
}
