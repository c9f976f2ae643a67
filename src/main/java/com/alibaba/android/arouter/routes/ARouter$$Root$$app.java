package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's root table: maps each route group (the first path segment, as the paths write it) to
 * its group table. ARouter loads the groups from here on first use.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("COMMON", ARouter$$Group$$COMMON.class);
    routes.put("HOME", ARouter$$Group$$HOME.class);
    routes.put("IC_CARD", ARouter$$Group$$IC_CARD.class);
    routes.put("LOGIN", ARouter$$Group$$LOGIN.class);
    routes.put("ORDER", ARouter$$Group$$ORDER.class);
    routes.put("PAY", ARouter$$Group$$PAY.class);
    routes.put("QRCODE", ARouter$$Group$$QRCODE.class);
    routes.put("SYSTEM", ARouter$$Group$$SYSTEM.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("BUS", ARouter$$Group$$BUS.class);
    routes.put("TICKET", ARouter$$Group$$TICKET.class);
    routes.put("CHARTER", ARouter$$Group$$CHARTER.class);
    routes.put("NETWORK", ARouter$$Group$$NETWORK.class);
  }
}
