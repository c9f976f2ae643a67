/*
 * Registers the bus screens with ARouter. The router calls loadInto with its route map, and this
 * class fills it with one ACTIVITY RouteMeta per screen, each bound to a concrete activity class.
 * Nothing is kept between calls, and each call writes only into the map it is given. Calling it
 * twice puts the same keys again with equal values. No screen here declares typed extras, so every
 * entry passes null where other groups pass a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.zenlanex.activity.ZenlaNexActivity;
import com.raltarex.zenlanex.activity.ZenlaNexWebActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexCommentSubmitActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexCommonPlaceActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexDestinationActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexErrorMoreActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexErrorTypeActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexLineDetailsActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexLinePlanActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexLineQueryActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexMapSelectActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexMoreActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexNearGuestActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexNearSiteActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexRealTimeActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexSameNameSitesActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexSearchActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexSelectPlaceActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexSiteQueryActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexStopDetailsActivity;

import java.util.Map;

/**
 * Has no fields, so a single instance can fill any number of maps without affecting the others.
 */
public class ARouter$$Group$$BUS implements IRouteGroup {
  /**
   * The last two arguments to RouteMeta.build are the priority and the extra flag. They are the
   * same on every route below: -1 and -2147483648, which is Integer.MIN_VALUE. Neither value
   * therefore sets one bus screen apart from another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps upper case ("/BUS/ZenlaNexActivity"), while the path stored in
    // RouteMeta is lower case ("/bus/realtimebusactivity") and the group is "bus". Callers must
    // navigate with the exact key spelling. Each put adds or replaces one key, so if another group
    // puts the same path, the later put overwrites the earlier one.
    atlas.put("/BUS/ZenlaNexActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexActivity.class, "/bus/realtimebusactivity", "bus", null, -1, -2147483648));
    // The key is built from the class name, but the stored path uses the prefix "realtimebus" plus
    // the lower-cased rest. ZenlaNexCommentSubmitActivity therefore becomes
    // "/bus/realtimebuscommentsubmitactivity". A plain map lookup by that stored path string will
    // not hit this key.
    atlas.put("/BUS/ZenlaNexCommentSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexCommentSubmitActivity.class, "/bus/realtimebuscommentsubmitactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexCommonPlaceActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexCommonPlaceActivity.class, "/bus/realtimebuscommonplaceactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexDestinationActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexDestinationActivity.class, "/bus/realtimebusdestinationactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexErrorMoreActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexErrorMoreActivity.class, "/bus/realtimebuserrormoreactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexErrorTypeActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexErrorTypeActivity.class, "/bus/realtimebuserrortypeactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexLineDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexLineDetailsActivity.class, "/bus/realtimebuslinedetailsactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexLinePlanActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexLinePlanActivity.class, "/bus/realtimebuslineplanactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexLineQueryActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexLineQueryActivity.class, "/bus/realtimebuslinequeryactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexMapSelectActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexMapSelectActivity.class, "/bus/realtimebusmapselectactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexMoreActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexMoreActivity.class, "/bus/realtimebusmoreactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexNearGuestActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexNearGuestActivity.class, "/bus/realtimebusnearguestactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexNearSiteActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexNearSiteActivity.class, "/bus/realtimebusnearsiteactivity", "bus", null, -1, -2147483648));
    // The stored path repeats the word: "/bus/realtimebus" plus "realtimeactivity" gives
    // "/bus/realtimebusrealtimeactivity". This keeps it distinct from "/bus/realtimebusactivity",
    // which belongs to ZenlaNexActivity.
    atlas.put("/BUS/ZenlaNexRealTimeActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexRealTimeActivity.class, "/bus/realtimebusrealtimeactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexSameNameSitesActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexSameNameSitesActivity.class, "/bus/realtimebussamenamesitesactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexSearchActivity.class, "/bus/realtimebussearchactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexSelectPlaceActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexSelectPlaceActivity.class, "/bus/realtimebusselectplaceactivity", "bus", null, -1, -2147483648));
    atlas.put("/BUS/ZenlaNexSiteQueryActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexSiteQueryActivity.class, "/bus/realtimebussitequeryactivity", "bus", null, -1, -2147483648));
    // The keys run in alphabetical order of class name, but nothing depends on that order. Each
    // put is independent, so entries can be added or reordered freely as long as every key stays
    // unique within the map.
    atlas.put("/BUS/ZenlaNexStopDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexStopDetailsActivity.class, "/bus/realtimebusstopdetailsactivity", "bus", null, -1, -2147483648));
    // ZenlaNexWebActivity lives in a different package from the other bus activities but still
    // sits under "/BUS/". The route's group follows its path, not its package.
    atlas.put("/BUS/ZenlaNexWebActivity", RouteMeta.build(RouteType.ACTIVITY, ZenlaNexWebActivity.class, "/bus/realtimebuswebactivity", "bus", null, -1, -2147483648));
  }
}
