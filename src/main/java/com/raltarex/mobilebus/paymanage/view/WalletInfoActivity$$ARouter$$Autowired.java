/*
 * Copies the "walletChannelBean" serializable intent extra into the walletChannel field of a
 * WalletInfoActivity when ARouter's autowiring calls inject on it.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;

public class WalletInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletInfoActivity substitute = (WalletInfoActivity)target;
    // If the intent has no such extra, getSerializableExtra returns null and walletChannel stays
    // null.
    substitute.walletChannel = (com.raltarex.commonsdk.entity.wallet.WalletChannelBean)substitute.getIntent().getSerializableExtra("walletChannelBean");
  }
}
