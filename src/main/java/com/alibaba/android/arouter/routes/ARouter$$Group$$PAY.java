/*
 * Registers 24 payment and wallet screens with ARouter in the "pay" group, each put into the
 * supplied map under its "/PAY/" key. Every entry lists the extras that screen reads with their
 * codes, or null when it reads none, and every entry has priority -1 and extra flags
 * Integer.MIN_VALUE. Codes belong to each route, so the same extra name can carry different codes
 * on different screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltarex.mobilebus.paymanage.view.PayCenterActivity;
import com.raltarex.mobilebus.paymanage.view.PayCenterChargeSetActivity;
import com.raltarex.mobilebus.paymanage.view.OverduePaymentActivity;
import com.raltarex.mobilebus.paymanage.view.WalletInfoActivity;
import com.raltarex.mobilebus.paymanage.view.WalletRechargeActivity;
import com.raltarex.mobilebus.paymanage.view.WalletRechargeSuccessActivity;
import com.raltarex.mobilebus.paymanage.view.WalletWithdrawActivity;
import com.raltarex.mobilebus.paymanage.view.WalletTransactionDetailsActivity;
import com.raltarex.mobilebus.paymanage.view.WalletAddCardActivity;
import com.raltarex.mobilebus.paymanage.view.InputSmsBindCardActivity;
import com.raltarex.mobilebus.paymanage.view.InputSmsActivity;
import com.raltarex.mobilebus.paymanage.view.WalletResetPayPwdActivity;
import java.util.HashMap;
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
    // The pay center reads "showPaySet" and the charge-setting screen reads "showPayCenter", each
    // the only extra of its route and both with code 0.
    atlas.put("/PAY/PayCenterActivity", RouteMeta.build(RouteType.ACTIVITY, PayCenterActivity.class, "/pay/paycenteractivity", "pay", new HashMap<String, Integer>() {{put("showPaySet", 0); }}, -1, -2147483648));
    atlas.put("/PAY/PayCenterChargeSetActivity", RouteMeta.build(RouteType.ACTIVITY, PayCenterChargeSetActivity.class, "/pay/paycenterchargesetactivity", "pay", new HashMap<String, Integer>() {{put("showPayCenter", 0); }}, -1, -2147483648));
    // Overdue payment takes five extras: "slot" with 3, "money" with 7, and "orderNo", "platform"
    // and "payType" with 8.
    atlas.put("/PAY/OverduePaymentActivity", RouteMeta.build(RouteType.ACTIVITY, OverduePaymentActivity.class, "/pay/overduepaymentactivity", "pay", new HashMap<String, Integer>() {{put("slot", 3); put("money", 7); put("orderNo", 8); put("platform", 8); put("payType", 8); }}, -1, -2147483648));
    // Wallet info, recharge and withdraw each take a single "walletChannelBean" extra with code 9,
    // so one set of extras fits all three.
    atlas.put("/PAY/WalletInfoActivity", RouteMeta.build(RouteType.ACTIVITY, WalletInfoActivity.class, "/pay/walletinfoactivity", "pay", new HashMap<String, Integer>() {{put("walletChannelBean", 9); }}, -1, -2147483648));
    atlas.put("/PAY/WalletRechargeActivity", RouteMeta.build(RouteType.ACTIVITY, WalletRechargeActivity.class, "/pay/walletrechargeactivity", "pay", new HashMap<String, Integer>() {{put("walletChannelBean", 9); }}, -1, -2147483648));
    // "money" has code 3 here, unlike the 7 the overdue payment route gives the same name, so each
    // screen's own code decides how its value is read.
    atlas.put("/PAY/WalletRechargeSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, WalletRechargeSuccessActivity.class, "/pay/walletrechargesuccessactivity", "pay", new HashMap<String, Integer>() {{put("money", 3); }}, -1, -2147483648));
    atlas.put("/PAY/WalletWithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WalletWithdrawActivity.class, "/pay/walletwithdrawactivity", "pay", new HashMap<String, Integer>() {{put("walletChannelBean", 9); }}, -1, -2147483648));
    // The transaction list reads "accountId" with code 4, the same code the SMS and reset-password
    // routes give it, and "balance" with 3.
    atlas.put("/PAY/WalletTransactionDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, WalletTransactionDetailsActivity.class, "/pay/wallettransactiondetailsactivity", "pay", new HashMap<String, Integer>() {{put("accountId", 4); put("balance", 3); }}, -1, -2147483648));
    // Adding a card takes the channel bean plus "bindType" with code 3, which the bind-card SMS
    // screen also reads under the same code.
    atlas.put("/PAY/WalletAddCardActivity", RouteMeta.build(RouteType.ACTIVITY, WalletAddCardActivity.class, "/pay/walletaddcardactivity", "pay", new HashMap<String, Integer>() {{put("walletChannelBean", 9); put("bindType", 3); }}, -1, -2147483648));
    // The bind-card SMS screen reads eight extras: "channelId" and "accountId" with 4, "bindType"
    // with 3, and the phone, card and bank fields with 8.
    atlas.put("/PAY/InputSmsBindCardActivity", RouteMeta.build(RouteType.ACTIVITY, InputSmsBindCardActivity.class, "/pay/inputsmsbindcardactivity", "pay", new HashMap<String, Integer>() {{put("phoneNum", 8); put("channelId", 4); put("bankCardNo", 8); put("bank", 8); put("bankCode", 8); put("bankName", 8); put("accountId", 4); put("bindType", 3); }}, -1, -2147483648));
    // The general SMS screen reads the widest set, twelve extras: "smsType" and "amount" with 3,
    // "channelId", "accountId" and "cardId" with 4, and the identity, card and bank fields with 8.
    atlas.put("/PAY/InputSmsActivity", RouteMeta.build(RouteType.ACTIVITY, InputSmsActivity.class, "/pay/inputsmsactivity", "pay", new HashMap<String, Integer>() {{put("phoneNum", 8); put("smsType", 3); put("channelId", 4); put("idCard", 8); put("realName", 8); put("bankCardNo", 8); put("bank", 8); put("bankCode", 8); put("idcardCollectId", 8); put("accountId", 4); put("cardId", 4); put("amount", 3); }}, -1, -2147483648));
    // Resetting the pay password reads "accountId" with 4 and "smsCode" with 8.
    atlas.put("/PAY/WalletResetPayPwdActivity", RouteMeta.build(RouteType.ACTIVITY, WalletResetPayPwdActivity.class, "/pay/walletresetpaypwdactivity", "pay", new HashMap<String, Integer>() {{put("accountId", 4); put("smsCode", 8); }}, -1, -2147483648));
    // From here to the last entry every route passes null, so these twelve screens receive no
    // injected extras.
    atlas.put("/PAY/LogoffWalletActivity", RouteMeta.build(RouteType.ACTIVITY, LogoffWalletActivity.class, "/pay/logoffwalletactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/SupportBankActivity", RouteMeta.build(RouteType.ACTIVITY, SupportBankActivity.class, "/pay/supportbankactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/UpdateIdCardActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateIdCardActivity.class, "/pay/updateidcardactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/OpenYunCardActivity", RouteMeta.build(RouteType.ACTIVITY, OpenYunCardActivity.class, "/pay/openyuncardactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/OpenYunCardOcrActivity", RouteMeta.build(RouteType.ACTIVITY, OpenYunCardOcrActivity.class, "/pay/openyuncardocractivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/OpenYunCardSetPwdActivity", RouteMeta.build(RouteType.ACTIVITY, OpenYunCardSetPwdActivity.class, "/pay/openyuncardsetpwdactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/OpenYunCardSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, OpenYunCardSuccessActivity.class, "/pay/openyuncardsuccessactivity", "pay", null, -1, -2147483648));
    // The key ends in "Act" rather than the full class name, so navigation must use this exact
    // string; the lower-case path carries the same shortening.
    atlas.put("/PAY/OpenJYTRealNameAuthenticationAct", RouteMeta.build(RouteType.ACTIVITY, OpenJYTRealNameAuthenticationActivity.class, "/pay/openjytrealnameauthenticationact", "pay", null, -1, -2147483648));
    atlas.put("/PAY/CCBNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, CCBNoticeActivity.class, "/pay/ccbnoticeactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/AliPayUnbindActivity", RouteMeta.build(RouteType.ACTIVITY, AliPayUnbindActivity.class, "/pay/alipayunbindactivity", "pay", null, -1, -2147483648));
    atlas.put("/PAY/WXPayUnbindActivity", RouteMeta.build(RouteType.ACTIVITY, WXPayUnbindActivity.class, "/pay/wxpayunbindactivity", "pay", null, -1, -2147483648));
    // Each put adds a distinct key; a repeated key would replace the earlier entry.
    atlas.put("/PAY/LogoffOperateActivity", RouteMeta.build(RouteType.ACTIVITY, LogoffOperateActivity.class, "/pay/logoffoperateactivity", "pay", null, -1, -2147483648));
  }
}
