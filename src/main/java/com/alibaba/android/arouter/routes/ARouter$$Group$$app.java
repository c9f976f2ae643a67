/*
 * Registers the single route of the "app" group, /app/jumpApplet. It points at WXJumpActivity and
 * declares four injected extras: type, mpOrginId, mpPath and mPayTrustId.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.machengbus.wxapi.WXJumpActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All four extras carry the same integer code, and each extra is named exactly as the field
    // WXJumpActivity has injected.
    atlas.put("/app/jumpApplet", RouteMeta.build(RouteType.ACTIVITY, WXJumpActivity.class, "/app/jumpapplet", "app", new HashMap<String, Integer>() {{put("type", 8); put("mpOrginId", 8); put("mpPath", 8); put("mPayTrustId", 8); }}, -1, -2147483648));
  }
}
