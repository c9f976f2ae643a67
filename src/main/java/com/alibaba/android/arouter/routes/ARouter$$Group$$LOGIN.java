/*
 * Registers the login screen under "/LOGIN/LoginActivity", with "login" as its group, in the map
 * ARouter supplies.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.login.view.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$LOGIN implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "routerPath" is the only extra the login screen reads, with code 8.
    atlas.put("/LOGIN/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", new HashMap<String, Integer>() {{put("routerPath", 8); }}, -1, -2147483648));
  }
}
