/*
 * Injects route parameters into SelectHeadImgActivity when ARouter.inject is called on it.
 */
package com.raltarex.mobilebus.main.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectHeadImgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up ARouter's SerializationService and stores it in a field; inject reads no value from
    // it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectHeadImgActivity substitute = (SelectHeadImgActivity)target;
    // Reads the boolean "haveSysHead" intent extra. The field's current value is kept as the
    // default when the extra is absent.
    substitute.haveSysHead = substitute.getIntent().getBooleanExtra("haveSysHead", substitute.haveSysHead);
  }
}
