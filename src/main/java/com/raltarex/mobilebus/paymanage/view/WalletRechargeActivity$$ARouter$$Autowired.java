/*
 * Fills the recharge screen's walletChannelBean field from the launching Intent before that screen
 * uses it. The SerializationService lookup runs on every injection, but only the Intent extra
 * reaches the activity.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;

public class WalletRechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletRechargeActivity substitute = (WalletRechargeActivity)target;
    // The extra key is "walletChannelBean", read as a Serializable and cast; the field is left
    // null when the Intent does not carry the extra.
    substitute.walletChannelBean = (com.raltarex.commonsdk.entity.wallet.WalletChannelBean)substitute.getIntent().getSerializableExtra("walletChannelBean");
  }
}
