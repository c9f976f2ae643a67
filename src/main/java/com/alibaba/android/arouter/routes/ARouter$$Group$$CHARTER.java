/*
 * Registers the six charter screens with ARouter: loadInto puts one RouteMeta per Activity into
 * the supplied map, keyed by its mixed-case path. Each entry names the Activity class, a
 * lower-case path, the group "charter", the extras the screen reads with their codes, a priority
 * of -1 and extra flags of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.charter.view.CharterActivity;
import com.raltarex.mobilebus.charter.view.CharterAddressActivity;
import com.raltarex.mobilebus.charter.view.CharterDetailActivity;
import com.raltarex.mobilebus.charter.view.CharterListActivity;
import com.raltarex.mobilebus.charter.view.CharterRemarkActivity;
import com.raltarex.mobilebus.charter.view.CharterSuccessActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$CHARTER implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every charter screen reads only "actionbar_title", always with code 8; each double-brace
    // HashMap is an anonymous subclass filled in its instance initializer.
    atlas.put("/CHARTER/CharterActivity", RouteMeta.build(RouteType.ACTIVITY, CharterActivity.class, "/charter/charteractivity", "charter", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/CHARTER/CharterAddressActivity", RouteMeta.build(RouteType.ACTIVITY, CharterAddressActivity.class, "/charter/charteraddressactivity", "charter", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/CHARTER/CharterDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CharterDetailActivity.class, "/charter/charterdetailactivity", "charter", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/CHARTER/CharterListActivity", RouteMeta.build(RouteType.ACTIVITY, CharterListActivity.class, "/charter/charterlistactivity", "charter", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/CHARTER/CharterRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, CharterRemarkActivity.class, "/charter/charterremarkactivity", "charter", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    // Lookups go by the key, so callers must give "/CHARTER/CharterSuccessActivity" in this exact
    // case; a second put with the same key would replace the first entry.
    atlas.put("/CHARTER/CharterSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, CharterSuccessActivity.class, "/charter/chartersuccessactivity", "charter", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
  }
}
