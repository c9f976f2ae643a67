/*
 * Copies values from the launching Intent into the @Autowired fields of OpenYunCardActivity as
 * ARouter's injection hook. inject must run before those fields are read. Each field keeps its
 * prior value when the matching extra is absent.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenYunCardActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an OpenYunCardActivity; any other object makes this cast throw
    // ClassCastException.
    OpenYunCardActivity substitute = (OpenYunCardActivity)target;
    // The current channelId doubles as the default, so a missing "channelId" extra leaves it at
    // its prior value (0 for a fresh activity).
    substitute.channelId = substitute.getIntent().getLongExtra("channelId", substitute.channelId);
    // Each string field is read only when the extras bundle exists. With no bundle, or no key of
    // that name, the field keeps its current value; for example, a launch without "birthday"
    // leaves birthday null.
    substitute.birthday = substitute.getIntent().getExtras() == null ? substitute.birthday : substitute.getIntent().getExtras().getString("birthday", substitute.birthday);
    substitute.idNumber = substitute.getIntent().getExtras() == null ? substitute.idNumber : substitute.getIntent().getExtras().getString("idNumber", substitute.idNumber);
    substitute.address = substitute.getIntent().getExtras() == null ? substitute.address : substitute.getIntent().getExtras().getString("address", substitute.address);
    substitute.ethic = substitute.getIntent().getExtras() == null ? substitute.ethic : substitute.getIntent().getExtras().getString("ethic", substitute.ethic);
    substitute.sex = substitute.getIntent().getExtras() == null ? substitute.sex : substitute.getIntent().getExtras().getString("sex", substitute.sex);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.authority = substitute.getIntent().getExtras() == null ? substitute.authority : substitute.getIntent().getExtras().getString("authority", substitute.authority);
    substitute.expiration = substitute.getIntent().getExtras() == null ? substitute.expiration : substitute.getIntent().getExtras().getString("expiration", substitute.expiration);
    substitute.idcardCollectId = substitute.getIntent().getExtras() == null ? substitute.idcardCollectId : substitute.getIntent().getExtras().getString("idcardCollectId", substitute.idcardCollectId);
  }
}
