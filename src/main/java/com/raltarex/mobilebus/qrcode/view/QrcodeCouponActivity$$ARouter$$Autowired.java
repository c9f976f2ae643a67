/*
 * Copies the "serialNumber" intent extra into a QrcodeCouponActivity's serialNumber field through
 * ARouter's autowiring hook.
 */
package com.raltarex.mobilebus.qrcode.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QrcodeCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the injection target to be a QrcodeCouponActivity.
    QrcodeCouponActivity substitute = (QrcodeCouponActivity)target;
    // If the intent has no extras, or lacks this key, the field keeps its current value.
    substitute.serialNumber = substitute.getIntent().getExtras() == null ? substitute.serialNumber : substitute.getIntent().getExtras().getString("serialNumber", substitute.serialNumber);
  }
}
