/*
 * Copies the "title" and "info" string extras of the launching intent into ShowHtmlInfoActivity's
 * title and htmlInfo. Without an extras bundle, or without the key, a field keeps its current
 * value, which is null because neither field has an initializer.
 */
package com.raltarex.commonsdk.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShowHtmlInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowHtmlInfoActivity substitute = (ShowHtmlInfoActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.htmlInfo = substitute.getIntent().getExtras() == null ? substitute.htmlInfo : substitute.getIntent().getExtras().getString("info", substitute.htmlInfo);
  }
}
