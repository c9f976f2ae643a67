/*
 * Registers the seven ticket screens as activities under the lowercase "ticket" group, and the
 * root table sends the "TICKET" group here. Each entry maps a route path to a RouteMeta. Every
 * screen declares the same single injected extra, actionbar_title, with the same integer code, so
 * callers can hand any ticket screen its title when they navigate.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.ticket.view.TicketActivity;
import com.raltarex.mobilebus.ticket.view.TicketBindActivity;
import com.raltarex.mobilebus.ticket.view.TicketBusActivity;
import com.raltarex.mobilebus.ticket.view.TicketListActivity;
import com.raltarex.mobilebus.ticket.view.TicketMerchantActivity;
import com.raltarex.mobilebus.ticket.view.TicketRuleActivity;
import com.raltarex.mobilebus.ticket.view.TicketShopActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$TICKET implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A deep link such as /TICKET/TicketActivity?actionbar_title=Tickets reaches this screen with
    // actionbar_title set. The scheme dispatcher adds every query parameter with withString, so
    // the value always arrives as a string.
    atlas.put("/TICKET/TicketActivity", RouteMeta.build(RouteType.ACTIVITY, TicketActivity.class, "/ticket/ticketactivity", "ticket", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/TICKET/TicketBindActivity", RouteMeta.build(RouteType.ACTIVITY, TicketBindActivity.class, "/ticket/ticketbindactivity", "ticket", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/TICKET/TicketBusActivity", RouteMeta.build(RouteType.ACTIVITY, TicketBusActivity.class, "/ticket/ticketbusactivity", "ticket", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/TICKET/TicketListActivity", RouteMeta.build(RouteType.ACTIVITY, TicketListActivity.class, "/ticket/ticketlistactivity", "ticket", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/TICKET/TicketMerchantActivity", RouteMeta.build(RouteType.ACTIVITY, TicketMerchantActivity.class, "/ticket/ticketmerchantactivity", "ticket", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    atlas.put("/TICKET/TicketRuleActivity", RouteMeta.build(RouteType.ACTIVITY, TicketRuleActivity.class, "/ticket/ticketruleactivity", "ticket", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
    // To add a ticket screen, add one more entry with its own path key and the same extra if the
    // screen reads a title. A repeated key would silently overwrite the earlier entry in atlas.
    atlas.put("/TICKET/TicketShopActivity", RouteMeta.build(RouteType.ACTIVITY, TicketShopActivity.class, "/ticket/ticketshopactivity", "ticket", new HashMap<String, Integer>() {{put("actionbar_title", 8); }}, -1, -2147483648));
  }
}
