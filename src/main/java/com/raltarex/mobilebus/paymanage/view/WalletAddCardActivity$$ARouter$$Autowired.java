/*
 * Copies the launching intent's extras into a WalletAddCardActivity: the channel bean is read as a
 * Serializable under key "walletChannelBean" and the bind type as an int under key "bindType".
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;

public class WalletAddCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletAddCardActivity substitute = (WalletAddCardActivity)target;
    substitute.walletChannelBean = (WalletChannelBean) substitute.getIntent().getSerializableExtra("walletChannelBean");
    // The field's current value is the fallback, so a missing extra leaves bindType unchanged,
    // which is 0 for a new int field.
    substitute.bindType = substitute.getIntent().getIntExtra("bindType", substitute.bindType);
  }
}
