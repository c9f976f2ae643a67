package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.paymanage.view.LogoffWalletActivity;

import java.util.Map;

public class ARouter$$Group$$PAY implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/PAY/LogoffWalletActivity", RouteMeta.build(RouteType.ACTIVITY, LogoffWalletActivity.class, "/pay/logoffwalletactivity", "pay", null, -1, -2147483648));
  }
}
