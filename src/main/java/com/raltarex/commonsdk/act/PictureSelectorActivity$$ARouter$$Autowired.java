/*
 * Copies the picCount, videoCount and selectMimeType int extras from the launching intent into a
 * PictureSelectorActivity's public fields. Each read passes the field's current value as the
 * default, so a missing extra leaves the initializer (6, 0 or SelectMimeType.ofAll()) in place. It
 * must run before initData reads the fields.
 */
package com.raltarex.commonsdk.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PictureSelectorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PictureSelectorActivity substitute = (PictureSelectorActivity)target;
    substitute.maxPicCount = substitute.getIntent().getIntExtra("picCount",substitute.maxPicCount);
    substitute.maxVideoCount = substitute.getIntent().getIntExtra("videoCount",substitute.maxVideoCount);
    substitute.mimeType = substitute.getIntent().getIntExtra("selectMimeType",substitute.mimeType);
  }
}
