/*
 * Fills ARouter's route map for group "common" with one PROVIDER route, a service looked up rather
 * than launched, and five ACTIVITY routes. Each activity entry carries a map from extra name to an
 * ARouter type code. The router uses these codes to read each extra with the matching type when
 * injecting fields.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.commonsdk.act.PictureSelectorActivity;
import com.raltarex.commonsdk.act.ProtocolActivity;
import com.raltarex.commonsdk.act.ShowHtmlInfoActivity;
import com.raltarex.commonsdk.act.WebBridgeActivity;
import com.raltarex.commonsdk.arouter.RouterJsonServiceImpl;
import com.raltarex.commonsdk.arouter.RouterSchemeFilterActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$COMMON implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A PROVIDER route passes null for the parameter map. Its key "/COMMON/JSON" is a short name
    // rather than the class name the keys below use.
    atlas.put("/COMMON/JSON", RouteMeta.build(RouteType.PROVIDER, RouterJsonServiceImpl.class, "/common/json", "common", null, -1, -2147483648));
    // All three extras share code 3, so a caller must put each of them with that same type.
    atlas.put("/COMMON/PictureSelectorAct", RouteMeta.build(RouteType.ACTIVITY, PictureSelectorActivity.class, "/common/pictureselectoract", "common", new HashMap<String, Integer>() {{put("videoCount", 3); put("selectMimeType", 3); put("picCount", 3); }}, -1, -2147483648));
    // protocolId is declared with code 4, while the other five extras use 8. A caller must put
    // protocolId with the type matching its own code, not the type of its neighbours.
    atlas.put("/COMMON/ProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/common/protocolactivity", "common", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("protocolId", 4); put("agreement", 8); put("name", 8); put("id", 8); put("channelId", 8); }}, -1, -2147483648));
    atlas.put("/COMMON/RouterSchemeFilterActivity", RouteMeta.build(RouteType.ACTIVITY, RouterSchemeFilterActivity.class, "/common/routerschemefilteractivity", "common", new HashMap<String, Integer>() {{put("path", 8); put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/COMMON/ShowHtmlInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ShowHtmlInfoActivity.class, "/common/showhtmlinfoactivity", "common", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("title", 8); put("info", 8); }}, -1, -2147483648));
    // needNav uses code 3, unlike the 8 of the other two extras, so it needs a different put call
    // on the caller side.
    atlas.put("/COMMON/WebBridgeActivity", RouteMeta.build(RouteType.ACTIVITY, WebBridgeActivity.class, "/common/webbridgeactivity", "common", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("web_url", 8); put("needNav", 3); }}, -1, -2147483648));
  }
}
