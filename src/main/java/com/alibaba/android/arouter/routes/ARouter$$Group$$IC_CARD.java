/*
 * Registers the transit card screens for group "ic_card": binding, loss reports, card management,
 * NFC and online recharge with pay result screens, and recharge queries. The key prefix "IC_CARD"
 * keeps its underscore when lower-cased into the path and group "ic_card". Every entry declares
 * actionbar_title, and some add card or city identifiers as extras, each tagged with an ARouter
 * type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.buscard.view.IcCardBindActivity;
import com.raltarex.mobilebus.buscard.view.IcCardLossActivity;
import com.raltarex.mobilebus.buscard.view.IcCardLossListActivity;
import com.raltarex.mobilebus.buscard.view.IcCardManageActivity;
import com.raltarex.mobilebus.buscard.view.IcCardNfcRechargeActivity;
import com.raltarex.mobilebus.buscard.view.IcCardNfcRechargeResultActivity;
import com.raltarex.mobilebus.buscard.view.IcCardRechargeActivity;
import com.raltarex.mobilebus.buscard.view.IcCardRechargePayActivity;
import com.raltarex.mobilebus.buscard.view.IcCardRechargePayFailActivity;
import com.raltarex.mobilebus.buscard.view.IcCardRechargePaySuccessActivity;
import com.raltarex.mobilebus.buscard.view.IcCardRechargeQueryActivity;
import com.raltarex.mobilebus.buscard.view.IcCardRechargeQueryListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so filling the map twice only re-puts equal entries under the same keys.
 */
public class ARouter$$Group$$IC_CARD implements IRouteGroup {
  /**
   * As in the other groups, every route here uses priority -1 and extra Integer.MIN_VALUE.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/IC_CARD/IcCardBindActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardBindActivity.class, "/ic_card/iccardbindactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    // mCardBindBean carries code 9, the only extra in this group with that code. The caller must
    // supply a value whose type matches that code, or the field will not be filled from the
    // intent.
    atlas.put("/IC_CARD/IcCardLossActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardLossActivity.class, "/ic_card/iccardlossactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("mCardBindBean", 9); }}, -1, -2147483648));
    atlas.put("/IC_CARD/IcCardLossListActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardLossListActivity.class, "/ic_card/iccardlosslistactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("idCard", 8); put("name", 8); }}, -1, -2147483648));
    atlas.put("/IC_CARD/IcCardManageActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardManageActivity.class, "/ic_card/iccardmanageactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    // type is declared with code 3 rather than 8, so it is read with a different type from
    // actionbar_title.
    atlas.put("/IC_CARD/IcCardNfcRechargeActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardNfcRechargeActivity.class, "/ic_card/iccardnfcrechargeactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/IC_CARD/IcCardNfcRechargeResultActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardNfcRechargeResultActivity.class, "/ic_card/iccardnfcrechargeresultactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    // City and card extras are named differently on each screen. Recharge expects cardCityCode and
    // cardNumber, the query screen expects cityCode and cardNumber, and the query list expects
    // mCityCode and mCardNo. Forwarding values from one screen to the next needs the keys renamed.
    atlas.put("/IC_CARD/IcCardRechargeActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardRechargeActivity.class, "/ic_card/iccardrechargeactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("cardCityCode", 8); put("cardNumber", 8); }}, -1, -2147483648));
    atlas.put("/IC_CARD/IcCardRechargePayActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardRechargePayActivity.class, "/ic_card/iccardrechargepayactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/IC_CARD/IcCardRechargePayFailActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardRechargePayFailActivity.class, "/ic_card/iccardrechargepayfailactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/IC_CARD/IcCardRechargePaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardRechargePaySuccessActivity.class, "/ic_card/iccardrechargepaysuccessactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    // isJumpToList uses code 0, while the other three extras here use 8.
    atlas.put("/IC_CARD/IcCardRechargeQueryActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardRechargeQueryActivity.class, "/ic_card/iccardrechargequeryactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("cityCode", 8); put("isJumpToList", 0); put("cardNumber", 8); }}, -1, -2147483648));
    // mCardBalance is declared with code 8, the same code as the card number and city code, so the
    // caller must put it with that same type.
    atlas.put("/IC_CARD/IcCardRechargeQueryListActivity", RouteMeta.build(RouteType.ACTIVITY, IcCardRechargeQueryListActivity.class, "/ic_card/iccardrechargequerylistactivity", "ic_card", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("mCardNo", 8); put("mCardBalance", 8); put("mCityCode", 8); }}, -1, -2147483648));
  }
}
