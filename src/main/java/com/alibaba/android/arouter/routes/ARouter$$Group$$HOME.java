/*
 * Registers the home, account, notice, lost-and-found and suggestion screens for group "home".
 * Each entry maps an upper-case key to a RouteMeta whose path is that key lower-cased, such as
 * "/HOME/AboutUsActivity" becoming "/home/aboutusactivity". Most entries declare the single extra
 * "actionbar_title". A few declare other extras, and two declare none. Keys follow the route path
 * rather than the class, so "/HOME/HomeActivity" launches MainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.main.view.activity.AboutUsActivity;
import com.raltarex.mobilebus.main.view.activity.AccountManageActivity;
import com.raltarex.mobilebus.main.view.activity.AccountManageHeadsActivity;
import com.raltarex.mobilebus.main.view.activity.AdvActivity;
import com.raltarex.mobilebus.main.view.activity.CitySelectActivity;
import com.raltarex.mobilebus.main.view.activity.LostFoundAddActivity;
import com.raltarex.mobilebus.main.view.activity.LostFoundListActivity;
import com.raltarex.mobilebus.main.view.activity.LostFoundMineActivity;
import com.raltarex.mobilebus.main.view.activity.MainActivity;
import com.raltarex.mobilebus.main.view.activity.MainVisitActivity;
import com.raltarex.mobilebus.main.view.activity.MoreServiceActivity;
import com.raltarex.mobilebus.main.view.activity.NoticeInfoActivity;
import com.raltarex.mobilebus.main.view.activity.NoticeListActivity;
import com.raltarex.mobilebus.main.view.activity.SelectHeadImgActivity;
import com.raltarex.mobilebus.main.view.activity.SelectUserAreaActivity;
import com.raltarex.mobilebus.main.view.activity.ShareActivity;
import com.raltarex.mobilebus.main.view.activity.SuggestionActivity;
import com.raltarex.mobilebus.main.view.activity.SuggestionRecordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state. loadInto only writes to the map passed in, and a second call overwrites the same
 * keys with equal entries.
 */
public class ARouter$$Group$$HOME implements IRouteGroup {
  /**
   * Every entry uses the same priority -1 and extra Integer.MIN_VALUE, so no home route is ranked
   * or flagged apart from the others.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/HOME/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/home/aboutusactivity", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/HOME/AccountManageActivity", RouteMeta.build(RouteType.ACTIVITY, AccountManageActivity.class, "/home/accountmanageactivity", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/HOME/AccountManageHeadsActivity", RouteMeta.build(RouteType.ACTIVITY, AccountManageHeadsActivity.class, "/home/accountmanageheadsactivity", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/HOME/AdvActivity", RouteMeta.build(RouteType.ACTIVITY, AdvActivity.class, "/home/advactivity", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    // isNetwork is declared with code 0, a different code from the 8 used for actionbar_title. The
    // two extras must therefore be put as different types.
    atlas.put("/HOME/CitySelectActivity", RouteMeta.build(RouteType.ACTIVITY, CitySelectActivity.class, "/home/cityselectactivity", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("isNetwork", 0); }}, -1, -2147483648));
    // The key and path say "HomeActivity" though the class is MainActivity. mJPushInfo is the only
    // declared extra, and actionbar_title is absent here.
    atlas.put("/HOME/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/homeactivity", "home", new HashMap<String, Integer>() {{put("mJPushInfo", 8); }}, -1, -2147483648));
    // Short keys such as "LostFoundAddAc" pass through unchanged apart from case, giving the path
    // "/home/lostfoundaddac". Callers must use the shortened spelling.
    atlas.put("/HOME/LostFoundAddAc", RouteMeta.build(RouteType.ACTIVITY, LostFoundAddActivity.class, "/home/lostfoundaddac", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/HOME/LostFoundListAct", RouteMeta.build(RouteType.ACTIVITY, LostFoundListActivity.class, "/home/lostfoundlistact", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/HOME/LostFoundMineAct", RouteMeta.build(RouteType.ACTIVITY, LostFoundMineActivity.class, "/home/lostfoundmineact", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/HOME/MoreServiceActivity", RouteMeta.build(RouteType.ACTIVITY, MoreServiceActivity.class, "/home/moreserviceactivity", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/HOME/NoticeInfoActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeInfoActivity.class, "/home/noticeinfoactivity", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/HOME/NoticeListActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/home/noticelistactivity", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    // haveSysHead, with code 0, takes the place of actionbar_title, so a title sent to this screen
    // is not among its declared parameters.
    atlas.put("/HOME/SelectHeadImgActivity", RouteMeta.build(RouteType.ACTIVITY, SelectHeadImgActivity.class, "/home/selectheadimgactivity", "home", new HashMap<String, Integer>() {{put("haveSysHead", 0); }}, -1, -2147483648));
    // SelectUserAreaActivity and ShareActivity pass null instead of a map, so no extras are
    // declared for either of them.
    atlas.put("/HOME/SelectUserAreaActivity", RouteMeta.build(RouteType.ACTIVITY, SelectUserAreaActivity.class, "/home/selectuserareaactivity", "home", null, -1, -2147483648));
    atlas.put("/HOME/ShareActivity", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/home/shareactivity", "home", null, -1, -2147483648));
    atlas.put("/HOME/SuggestionActivity", RouteMeta.build(RouteType.ACTIVITY, SuggestionActivity.class, "/home/suggestionactivity", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/HOME/SuggestionRecordActivity", RouteMeta.build(RouteType.ACTIVITY, SuggestionRecordActivity.class, "/home/suggestionrecordactivity", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    // As with HomeActivity, the key names VisitActivity while the class is MainVisitActivity.
    // Renaming the class leaves this key and its path unchanged.
    atlas.put("/HOME/VisitActivity", RouteMeta.build(RouteType.ACTIVITY, MainVisitActivity.class, "/home/visitactivity", "home", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
  }
}
