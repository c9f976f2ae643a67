/*
 * Copies intent extras into the public fields of an InputSmsActivity when inject is called on it,
 * using each field's name as its key. Every read passes the field's current value as the default,
 * so a missing extra leaves the field unchanged. String fields go through getExtras, guarded
 * against a null bundle. Int and long fields use getIntExtra and getLongExtra, which return the
 * default when no extras exist.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputSmsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an InputSmsActivity, or the cast throws ClassCastException.
    InputSmsActivity substitute = (InputSmsActivity)target;
    // A null bundle keeps the field value. Otherwise getString returns the default when the key is
    // missing or mapped to null.
    substitute.phoneNum = substitute.getIntent().getExtras() == null ? substitute.phoneNum : substitute.getIntent().getExtras().getString("phoneNum", substitute.phoneNum);
    substitute.smsType = substitute.getIntent().getIntExtra("smsType", substitute.smsType);
    substitute.channelId = substitute.getIntent().getLongExtra("channelId", substitute.channelId);
    substitute.idCard = substitute.getIntent().getExtras() == null ? substitute.idCard : substitute.getIntent().getExtras().getString("idCard", substitute.idCard);
    substitute.realName = substitute.getIntent().getExtras() == null ? substitute.realName : substitute.getIntent().getExtras().getString("realName", substitute.realName);
    substitute.bankCardNo = substitute.getIntent().getExtras() == null ? substitute.bankCardNo : substitute.getIntent().getExtras().getString("bankCardNo", substitute.bankCardNo);
    substitute.bank = substitute.getIntent().getExtras() == null ? substitute.bank : substitute.getIntent().getExtras().getString("bank", substitute.bank);
    substitute.bankCode = substitute.getIntent().getExtras() == null ? substitute.bankCode : substitute.getIntent().getExtras().getString("bankCode", substitute.bankCode);
    substitute.idcardCollectId = substitute.getIntent().getExtras() == null ? substitute.idcardCollectId : substitute.getIntent().getExtras().getString("idcardCollectId", substitute.idcardCollectId);
    // A long extra stored under another type, such as an int, is not converted; the current field
    // value is returned instead.
    substitute.accountId = substitute.getIntent().getLongExtra("accountId", substitute.accountId);
    substitute.cardId = substitute.getIntent().getLongExtra("cardId", substitute.cardId);
    // amount is read as an int, so an extra put as a long is ignored and the field keeps its
    // value.
    substitute.amount = substitute.getIntent().getIntExtra("amount", substitute.amount);
  }
}
