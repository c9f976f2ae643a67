package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.qrcode.view.QrcodePayActivity;

import java.util.Map;

public class ARouter$$Group$$QRCODE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/QRCODE/QrcodePayActivity", RouteMeta.build(RouteType.ACTIVITY, QrcodePayActivity.class, "/qrcode/qrcodepayactivity", "qrcode", null, -1, -2147483648));
  }
}
