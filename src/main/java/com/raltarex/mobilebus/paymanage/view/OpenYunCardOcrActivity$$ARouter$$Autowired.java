/*
 * Fills OpenYunCardOcrActivity.ocrMap by parsing the "map" Intent extra, a serialized string, into
 * a Map<Object, Object> through ARouter's SerializationService.
 */
package com.raltarex.mobilebus.paymanage.view;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class OpenYunCardOcrActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenYunCardOcrActivity substitute = (OpenYunCardOcrActivity)target;
    // When no SerializationService is available, ocrMap is left untouched, which for a new
    // activity means null.
    if (null != serializationService) {
      substitute.ocrMap = serializationService.parseObject(substitute.getIntent().getStringExtra("map"), new TypeWrapper<Map<Object, Object>>(){}.getType());
    }
  }
}
