package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.raltarex.commonsdk.arouter.RouterJsonServiceImpl;

import java.util.Map;

/**
 * The app's providers: the JSON service that routed objects and the injected fields go through.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, RouterJsonServiceImpl.class, "/COMMON/JSON", "COMMON", null, -1, -2147483648));
  }
}
