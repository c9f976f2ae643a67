/*
 * Fills the @Autowired fields of an InputSmsBindCardActivity from its intent extras when inject is
 * called. Each field's name is the key and its current value is the fallback. String fields are
 * read from the extras bundle and left unchanged when that bundle is null. Long and int fields use
 * the typed intent getters.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputSmsBindCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an InputSmsBindCardActivity, or the cast throws ClassCastException.
    InputSmsBindCardActivity substitute = (InputSmsBindCardActivity)target;
    substitute.phoneNum = substitute.getIntent().getExtras() == null ? substitute.phoneNum : substitute.getIntent().getExtras().getString("phoneNum", substitute.phoneNum);
    substitute.channelId = substitute.getIntent().getLongExtra("channelId", substitute.channelId);
    substitute.bankCardNo = substitute.getIntent().getExtras() == null ? substitute.bankCardNo : substitute.getIntent().getExtras().getString("bankCardNo", substitute.bankCardNo);
    substitute.bank = substitute.getIntent().getExtras() == null ? substitute.bank : substitute.getIntent().getExtras().getString("bank", substitute.bank);
    substitute.bankCode = substitute.getIntent().getExtras() == null ? substitute.bankCode : substitute.getIntent().getExtras().getString("bankCode", substitute.bankCode);
    substitute.bankName = substitute.getIntent().getExtras() == null ? substitute.bankName : substitute.getIntent().getExtras().getString("bankName", substitute.bankName);
    substitute.accountId = substitute.getIntent().getLongExtra("accountId", substitute.accountId);
    // Without this extra, bindType stays 0, which the activity treats as adding a card.
    substitute.bindType = substitute.getIntent().getIntExtra("bindType", substitute.bindType);
  }
}
