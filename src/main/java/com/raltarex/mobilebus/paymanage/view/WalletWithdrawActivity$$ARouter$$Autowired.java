/*
 * Fills WalletWithdrawActivity's walletChannelBean from the "walletChannelBean" serializable
 * intent extra when ARouter injection runs. The field is always overwritten, so it becomes null
 * when the extra is absent.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;

public class WalletWithdrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletWithdrawActivity substitute = (WalletWithdrawActivity)target;
    substitute.walletChannelBean = (WalletChannelBean) substitute.getIntent().getSerializableExtra("walletChannelBean");
  }
}
