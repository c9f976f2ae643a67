/*
 * Registers ten QR code screens in the "qrcode" group, putting each RouteMeta into the supplied
 * map under its "/QRCODE/" key. Five of them pass null and read no extras; the other five list the
 * extras they read with their codes, and all use priority -1 with extra flags Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.qrcode.view.QrcodeActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodeCouponActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodeDetailActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodePayActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodeQuestionActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodeRecordActivity;
import com.raltarex.mobilebus.qrcode.view.othercode.OtherCodeActivity;
import com.raltarex.mobilebus.qrcode.view.othercode.OtherCodePayInfoActivity;
import com.raltarex.mobilebus.qrcode.view.othercode.OtherCodePayManageActivity;
import com.raltarex.mobilebus.qrcode.view.othercode.OtherCodePayTurnActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$QRCODE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The pay, main, record, detail and question screens pass null, so nothing is injected into
    // them.
    atlas.put("/QRCODE/QrcodePayActivity", RouteMeta.build(RouteType.ACTIVITY, QrcodePayActivity.class, "/qrcode/qrcodepayactivity", "qrcode", null, -1, -2147483648));
    atlas.put("/QRCODE/QrcodeActivity", RouteMeta.build(RouteType.ACTIVITY, QrcodeActivity.class, "/qrcode/qrcodeactivity", "qrcode", null, -1, -2147483648));
    atlas.put("/QRCODE/QrcodeRecordActivity", RouteMeta.build(RouteType.ACTIVITY, QrcodeRecordActivity.class, "/qrcode/qrcoderecordactivity", "qrcode", null, -1, -2147483648));
    atlas.put("/QRCODE/QrcodeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QrcodeDetailActivity.class, "/qrcode/qrcodedetailactivity", "qrcode", null, -1, -2147483648));
    // The coupon screen reads only "serialNumber", with code 8.
    atlas.put("/QRCODE/QrcodeCouponActivity", RouteMeta.build(RouteType.ACTIVITY, QrcodeCouponActivity.class, "/qrcode/qrcodecouponactivity", "qrcode", new HashMap<String, Integer>() {{put("serialNumber", 8); }}, -1, -2147483648));
    atlas.put("/QRCODE/QrcodeQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, QrcodeQuestionActivity.class, "/qrcode/qrcodequestionactivity", "qrcode", null, -1, -2147483648));
    // All four OtherCode screens read "mPlatform" with code 8, so one platform value carries
    // across them; the entry screen also reads "mTitle".
    atlas.put("/QRCODE/OtherCodeActivity", RouteMeta.build(RouteType.ACTIVITY, OtherCodeActivity.class, "/qrcode/othercodeactivity", "qrcode", new HashMap<String, Integer>() {{put("mPlatform", 8); put("mTitle", 8); }}, -1, -2147483648));
    atlas.put("/QRCODE/OtherCodePayManageActivity", RouteMeta.build(RouteType.ACTIVITY, OtherCodePayManageActivity.class, "/qrcode/othercodepaymanageactivity", "qrcode", new HashMap<String, Integer>() {{put("mPlatform", 8); }}, -1, -2147483648));
    // The pay info screen also takes "mPayInfo" with code 9, the same code the other groups give
    // bean extras such as "walletChannelBean".
    atlas.put("/QRCODE/OtherCodePayInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OtherCodePayInfoActivity.class, "/qrcode/othercodepayinfoactivity", "qrcode", new HashMap<String, Integer>() {{put("mPlatform", 8); put("mPayInfo", 9); }}, -1, -2147483648));
    // The turn screen reads only "mPlatform", like the pay manage screen.
    atlas.put("/QRCODE/OtherCodePayTurnActivity", RouteMeta.build(RouteType.ACTIVITY, OtherCodePayTurnActivity.class, "/qrcode/othercodepayturnactivity", "qrcode", new HashMap<String, Integer>() {{put("mPlatform", 8); }}, -1, -2147483648));
  }
}
