/*
 * Registers the five system-settings screens with ARouter. loadInto puts one RouteMeta per route
 * path into the given map, each an activity in the lowercase "system" group. The root table maps
 * the "SYSTEM" group to this class, so a lookup in that group is served from here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.system.view.LogoffAccountActivity;
import com.raltarex.mobilebus.system.view.LogoffOperateActivity;
import com.raltarex.mobilebus.system.view.SysVideoSetActivity;
import com.raltarex.mobilebus.system.view.SystemSetActivity;
import com.raltarex.mobilebus.system.view.VersionInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$SYSTEM implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes whose targets take no injected extras pass null for the parameter map. The -1 and
    // Integer.MIN_VALUE arguments are the same for every route in this group.
    atlas.put("/SYSTEM/LogoffAccountActivity", RouteMeta.build(RouteType.ACTIVITY, LogoffAccountActivity.class, "/system/logoffaccountactivity", "system", null, -1, -2147483648));
    // This is the only route in the group with a parameter map. Its single entry names the
    // mIsLogoffApply extra for LogoffOperateActivity, paired with an integer code.
    atlas.put("/SYSTEM/LogoffOperateActivity", RouteMeta.build(RouteType.ACTIVITY, LogoffOperateActivity.class, "/system/logoffoperateactivity", "system", new HashMap<String, Integer>() {{put("mIsLogoffApply", 0); }}, -1, -2147483648));
    atlas.put("/SYSTEM/SysVideoSetActivity", RouteMeta.build(RouteType.ACTIVITY, SysVideoSetActivity.class, "/system/sysvideosetactivity", "system", null, -1, -2147483648));
    atlas.put("/SYSTEM/SystemSetActivity", RouteMeta.build(RouteType.ACTIVITY, SystemSetActivity.class, "/system/systemsetactivity", "system", null, -1, -2147483648));
    // Map.put replaces any earlier value under the same key, so each route path key must stay
    // unique within the map being filled.
    atlas.put("/SYSTEM/VersionInfoActivity", RouteMeta.build(RouteType.ACTIVITY, VersionInfoActivity.class, "/system/versioninfoactivity", "system", null, -1, -2147483648));
  }
}
