package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.paymanage.view.LogoffWalletActivity;
import com.raltarex.mobilebus.paymanage.view.SupportBankActivity;
import com.raltarex.mobilebus.paymanage.view.UpdateIdCardActivity;
import com.raltarex.mobilebus.paymanage.view.OpenYunCardActivity;
import com.raltarex.mobilebus.paymanage.view.OpenYunCardOcrActivity;
import com.raltarex.mobilebus.paymanage.view.OpenYunCardSetPwdActivity;
import com.raltarex.mobilebus.paymanage.view.OpenYunCardSuccessActivity;
import com.raltarex.mobilebus.paymanage.view.OpenJYTRealNameAuthenticationActivity;
import com.raltarex.mobilebus.paymanage.view.CCBNoticeActivity;
import com.raltarex.mobilebus.paymanage.view.AliPayUnbindActivity;
import com.raltarex.mobilebus.paymanage.view.WXPayUnbindActivity;
import com.raltarex.mobilebus.paymanage.view.LogoffOperateActivity;

import java.util.Map;

public class ARouter$$Group$$PAY implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/PAY/LogoffWalletActivity", RouteMeta.build(RouteType.ACTIVITY, LogoffWalletActivity.class, "/pay/logoffwalletactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/SupportBankActivity", RouteMeta.build(RouteType.ACTIVITY, SupportBankActivity.class, "/pay/supportbankactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/UpdateIdCardActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateIdCardActivity.class, "/pay/updateidcardactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/OpenYunCardActivity", RouteMeta.build(RouteType.ACTIVITY, OpenYunCardActivity.class, "/pay/openyuncardactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/OpenYunCardOcrActivity", RouteMeta.build(RouteType.ACTIVITY, OpenYunCardOcrActivity.class, "/pay/openyuncardocractivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/OpenYunCardSetPwdActivity", RouteMeta.build(RouteType.ACTIVITY, OpenYunCardSetPwdActivity.class, "/pay/openyuncardsetpwdactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/OpenYunCardSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, OpenYunCardSuccessActivity.class, "/pay/openyuncardsuccessactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/OpenJYTRealNameAuthenticationAct", RouteMeta.build(RouteType.ACTIVITY, OpenJYTRealNameAuthenticationActivity.class, "/pay/openjytrealnameauthenticationact", "pay", null, -1, -2147483648));
    atlas.put("/PAY/CCBNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, CCBNoticeActivity.class, "/pay/ccbnoticeactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/AliPayUnbindActivity", RouteMeta.build(RouteType.ACTIVITY, AliPayUnbindActivity.class, "/pay/alipayunbindactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/WXPayUnbindActivity", RouteMeta.build(RouteType.ACTIVITY, WXPayUnbindActivity.class, "/pay/wxpayunbindactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/LogoffOperateActivity", RouteMeta.build(RouteType.ACTIVITY, LogoffOperateActivity.class, "/pay/logoffoperateactivity", "pay", null, -1, -2147483648));
  }
}
