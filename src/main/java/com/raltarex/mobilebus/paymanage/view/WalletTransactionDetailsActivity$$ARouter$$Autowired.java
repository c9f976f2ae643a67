/*
 * Copies routed intent extras into a WalletTransactionDetailsActivity when ARouter calls inject.
 * The "accountId" long and "balance" int extras are read, and each field passes its own current
 * value as the default, so it keeps that value when the extra is absent.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletTransactionDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletTransactionDetailsActivity substitute = (WalletTransactionDetailsActivity)target;
    substitute.accountId = substitute.getIntent().getLongExtra("accountId", substitute.accountId);
    substitute.balance = substitute.getIntent().getIntExtra("balance", substitute.balance);
  }
}
