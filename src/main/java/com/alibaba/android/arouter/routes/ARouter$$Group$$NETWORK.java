/*
 * Registers the three network screens in the "network" group, putting each RouteMeta into the
 * supplied map under its "/NETWORK/" key; every one of them reads "actionbar_title" with code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.network.view.NetworkDetailActivity;
import com.raltarex.mobilebus.network.view.NetworkListActivity;
import com.raltarex.mobilebus.network.view.NetworkSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$NETWORK implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/NETWORK/NetworkDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NetworkDetailActivity.class, "/network/networkdetailactivity", "network", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/NETWORK/NetworkListActivity", RouteMeta.build(RouteType.ACTIVITY, NetworkListActivity.class, "/network/networklistactivity", "network", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    // The search screen also reads "latitude" and "longitude", both under code 7, so the two
    // coordinates are handled as one type, distinct from the title's code 8.
    atlas.put("/NETWORK/NetworkSearchActivity", RouteMeta.build(RouteType.ACTIVITY, NetworkSearchActivity.class, "/network/networksearchactivity", "network", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("latitude", 7); put("longitude", 7); }}, -1, -2147483648));
  }
}
