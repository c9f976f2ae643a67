/*
 * Fills the activity's autowired fields from its launch intent: needSms as a boolean extra,
 * bankPhone as a string, and extraMap by parsing the "map" string extra into a map through the
 * router's SerializationService. needSms and bankPhone keep their current values when the extra is
 * absent, and extraMap is assigned only when a serialization service is found.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class OpenYunCardSetPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenYunCardSetPwdActivity substitute = (OpenYunCardSetPwdActivity)target;
    substitute.needSms = substitute.getIntent().getBooleanExtra("needSms", substitute.needSms);
    substitute.bankPhone = substitute.getIntent().getExtras() == null ? substitute.bankPhone : substitute.getIntent().getExtras().getString("bankPhone", substitute.bankPhone);
    if (null != serializationService) {
      substitute.extraMap = serializationService.parseObject(substitute.getIntent().getStringExtra("map"), new TypeWrapper<Map<Object, Object>>(){}.getType());
    }
  }
}
