/*
 * Adds the order detail and order list screens to the supplied map under their "/ORDER/" keys,
 * with "order" as the group of both.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.order.view.OrderDetailActivity;
import com.raltarex.mobilebus.order.view.OrderListActivity;

import java.util.HashMap;
import java.util.Map;

/** Route table for the "ORDER" group (IC card recharge orders), from the screens' @Route and @Autowired fields. */
public class ARouter$$Group$$ORDER implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail screen reads four extras: "orderDetailBean" with code 9, while "actionbar_title",
    // "orderNumber" and "slot" share code 8.
    atlas.put("/ORDER/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/orderdetailactivity", "order", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("orderDetailBean", 9); put("orderNumber", 8); put("slot", 8); }}, -1, -2147483648));
    // The list screen reads "cardNo" and "mTitle" besides the title, all three with code 8.
    atlas.put("/ORDER/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/order/orderlistactivity", "order", new HashMap<String, Integer>() {{put("actionbar_title", 8); put("cardNo", 8); put("mTitle", 8); }}, -1, -2147483648));
  }
}
