/*
 * Declares a Retrofit service for the app's backend. Each method is an HTTP POST to a path under
 * /mcjyt/api, takes the whole request as one OkHttp RequestBody, and returns LiveData wrapping an
 * ApiResponse of the typed payload. The paths fall into groups: market content, users, ride codes
 * and coupons, charter cars, wallet and payments, IC cards, and agreements. No method takes typed
 * fields, so callers must build and encode each body themselves. The host comes from the Retrofit
 * instance that creates this interface. That instance needs a call adapter able to return
 * LiveData, because Retrofit does not produce LiveData by itself.
 */
package app.network;

import androidx.lifecycle.LiveData;

import okhttp3.RequestBody;

import com.raltarex.commonsdk.entity.app.AgreementInfoBean;
import com.raltarex.commonsdk.entity.app.BannerBean;
import com.raltarex.commonsdk.entity.app.CityCodeBean;
import com.raltarex.commonsdk.entity.app.LostFoundBean;
import com.raltarex.commonsdk.entity.app.MainCategoryBean;
import com.raltarex.commonsdk.entity.app.MainNoticeCityBean;
import com.raltarex.commonsdk.entity.app.UserAdviseBean;
import com.raltarex.commonsdk.entity.app.VersionInfoBean;
import com.raltarex.commonsdk.entity.charter.CarTypeBean;
import com.raltarex.commonsdk.entity.charter.CharterBean;
import com.raltarex.commonsdk.entity.charter.CharterDetailBean;
import com.raltarex.commonsdk.entity.iccard.IcCardBindBean;
import com.raltarex.commonsdk.entity.iccard.IcCardCityBean;
import com.raltarex.commonsdk.entity.iccard.IcCardInfo;
import com.raltarex.commonsdk.entity.iccard.IcCardInfos;
import com.raltarex.commonsdk.entity.iccard.IcCardRechargeBean;
import com.raltarex.commonsdk.entity.iccard.IcCardRechargeResultCheckBean;
import com.raltarex.commonsdk.entity.iccard.IcCardTradeBean;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.commonsdk.entity.iccard.OrdinaryNewOrderBean;
import com.raltarex.commonsdk.entity.network.NetworkBean;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelBean;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeUserBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeDetailBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeInfoBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeQuestionBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeQuestionDetailBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeRecordBean;
import com.raltarex.commonsdk.entity.ticket.TicketCodeBean;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.commonsdk.entity.ticket.TicketRuleBean;
import com.raltarex.commonsdk.entity.ticket.TicketTypeBean;
import com.raltarex.commonsdk.entity.wallet.AreaBean;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.commonsdk.entity.wallet.BankcardDefaultBean;
import com.raltarex.commonsdk.entity.wallet.OcrIdCardInfo;
import com.raltarex.commonsdk.entity.wallet.OcrIdCardInfoJyt;
import com.raltarex.commonsdk.entity.wallet.SmsBean;
import com.raltarex.commonsdk.entity.wallet.SupportBankBean;
import com.raltarex.commonsdk.entity.wallet.ThreeOpenPageBean;
import com.raltarex.commonsdk.entity.wallet.WXNavigatorInfo;
import com.raltarex.commonsdk.entity.wallet.WXPayInfo;
import com.raltarex.commonsdk.entity.wallet.WXPayInfoWx;
import com.raltarex.commonsdk.entity.wallet.WalletAccountBalanceInfo;
import com.raltarex.commonsdk.entity.wallet.WalletChannelInfo;
import com.raltarex.commonsdk.entity.wallet.WalletOpenCheckBean;
import com.raltarex.commonsdk.entity.wallet.WalletOpenOcrBean;
import com.raltarex.commonsdk.entity.wallet.WalletOpenedAccountInfo;
import com.raltarex.commonsdk.entity.wallet.WalletTradeBean;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.db.entities.UserToken;
import com.raltarex.libnet.network.BaseBean.ApiResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CqckApi {

    /**
     * app
     */
    //查询banner列表
    @POST("/mcjyt/api/market/banner")
    LiveData<ApiResponse<List<BannerBean>>> listBanners(@Body RequestBody params);

    //查询app信息
    @POST("/mcjyt/api/market/config/app")
    LiveData<ApiResponse<Map<Object, Object>>> getAppConfig(@Body RequestBody params);

    //获取版本信息
    @POST("/mcjyt/api/market/version")
    LiveData<ApiResponse<VersionInfoBean>> getVersion(@Body RequestBody params);

    //获取网点
    @POST("/mcjyt/api/market/outlets/list")
    LiveData<ApiResponse<List<NetworkBean>>> listOutlets(@Body RequestBody params);

    //获取协议信息
    @POST("/mcjyt/api/market/agreement/detail")
    LiveData<ApiResponse<AgreementInfoBean>> getAgreementDetail(@Body RequestBody params);

    //获取隐私协议
    @POST("/mcjyt/api/market/agreement/secret")
    LiveData<ApiResponse<AgreementInfoBean>> getAgreementSecret(@Body RequestBody params);

    //查询协议渠道
    @POST("/mcjyt/api/market/agreement/channel")
    LiveData<ApiResponse<List<AgreementInfoBean>>> listAgreementChannels(@Body RequestBody params);

    //查询城市代码列表
    @POST("/mcjyt/api/market/city/code/list")
    LiveData<ApiResponse<List<CityCodeBean>>> listCityCodes(@Body RequestBody params);

    //查询主菜单
    @POST("/mcjyt/api/market/menu/home")
    LiveData<ApiResponse<List<MainCategoryBean>>> listHomeMenus(@Body RequestBody params);

    //查询全部菜单
    @POST("/mcjyt/api/market/menu/all")
    LiveData<ApiResponse<List<MainCategoryBean>>> listAllMenus(@Body RequestBody params);

    //用户点击首页图标上报
    @POST("/mcjyt/api/market/menu/update")
    LiveData<ApiResponse<Object>> updateMenu(@Body RequestBody params);

    //添加失物
    @POST("/mcjyt/api/market/lostFound/add")
    LiveData<ApiResponse<Object>> addLostFound(@Body RequestBody params);

    //查询失物列表
    @POST("/mcjyt/api/market/lostFound/list")
    LiveData<ApiResponse<List<LostFoundBean>>> listLostFound(@Body RequestBody params);

    //查询通知消息列表
    @POST("/mcjyt/api/market/notice/city/list")
    LiveData<ApiResponse<List<MainNoticeCityBean>>> listNoticeCities(@Body RequestBody params);

    //查询通知消息详情
    @POST("/mcjyt/api/market/notice/detail")
    LiveData<ApiResponse<MainNoticeCityBean>> getNoticeDetail(@Body RequestBody params);

    //OSS上传base64图片
    @POST("/mcjyt/api/market/oss/upload/base64")
    LiveData<ApiResponse<String>> uploadBase64ToOss(@Body RequestBody params);

    //查询热点问题
    @POST("/mcjyt/api/market/question/list")
    LiveData<ApiResponse<List<QrcodeQuestionBean>>> listQuestions(@Body RequestBody params);

    /**
     * 用户
     */
    //查询用户信息
    @POST("/mcjyt/api/users/info")
    LiveData<ApiResponse<UserInfo>> getUserInfo(@Body RequestBody params);

    //获取用户token
    @POST("/mcjyt/api/users/token/access")
    LiveData<ApiResponse<UserToken>> getUserToken(@Body RequestBody params);

    //发送短信验证码 (body: phone)
    @POST("/mcjyt/api/market/sms/send")
    LiveData<ApiResponse<Object>> sendSmsCode(@Body RequestBody params);

    //绑定用户卡
    @POST("/mcjyt/api/users/card/bind")
    LiveData<ApiResponse<Boolean>> bindUserCard(@Body RequestBody params);

    //更新用户信息
    @POST("/mcjyt/api/users/info/update")
    LiveData<ApiResponse<Object>> updateUserInfo(@Body RequestBody params);

    //退出
    @POST("/mcjyt/api/users/token/revoke")
    LiveData<ApiResponse<Object>> revokeToken(@Body RequestBody params);

    //注销用户
    @POST("/mcjyt/api/users/cancellation")
    LiveData<ApiResponse<Object>> cancelUser(@Body RequestBody params);

    //申请切换用户身份
    @POST("/mcjyt/api/users/switch/start")
    LiveData<ApiResponse<Object>> startUserSwitch(@Body RequestBody params);

    //查询反馈意见
    @POST("/mcjyt/api/users/advise/query")
    LiveData<ApiResponse<List<UserAdviseBean>>> queryFeedback(@Body RequestBody params);

    //提交意见
    @POST("/mcjyt/api/users/advise/feedback")
    LiveData<ApiResponse<Object>> submitFeedback(@Body RequestBody params);

    //结束切换用户身份
    @POST("/mcjyt/api/users/switch/end")
    LiveData<ApiResponse<Object>> endUserSwitch(@Body RequestBody params);

    //获取用户信息统计数据
    @POST("/mcjyt/api/users/statistics")
    LiveData<ApiResponse<UserStatistics>> getUserStatistics(@Body RequestBody params);

    //申请注销个人账号
    @POST("/mcjyt/api/users/logoff/apply")
    LiveData<ApiResponse<Object>> applyLogoff(@Body RequestBody params);

    //取消注销个人账号
    @POST("/mcjyt/api/users/logoff/cancel")
    LiveData<ApiResponse<Object>> cancelLogoff(@Body RequestBody params);

    //获取用户二维码
    @POST("/mcjyt/api/tride/code/qrcode/get")
    LiveData<ApiResponse<QrcodeInfoBean>> getQrcode(@Body RequestBody params);

    //查询码记录
    @POST("/mcjyt/api/tride/code/list")
    LiveData<ApiResponse<QrcodeRecordBean>> listQrcodeRecords(@Body RequestBody params);

    //查询码详情
    @POST("/mcjyt/api/tride/code/detail")
    LiveData<ApiResponse<QrcodeDetailBean>> getCodeDetail(@Body RequestBody params);

    //查询绑定的优惠券
    @POST("/mcjyt/api/tride/code/coupon/query")
    LiveData<ApiResponse<List<TicketInfoBean>>> queryCoupons(@Body RequestBody params);

    //赠送优惠卷给其他用户
    @POST("/mcjyt/api/tride/code/coupon/giving")
    LiveData<ApiResponse<Boolean>> giveCoupon(@Body RequestBody params);

    //查询赠送优惠券的列表
    @POST("/mcjyt/api/tride/code/coupon/giving/list")
    LiveData<ApiResponse<List<TicketInfoBean>>> listGivenCoupons(@Body RequestBody params);

    //查询优惠券规则
    @POST("/mcjyt/api/market/agreement/coupon/rule")
    LiveData<ApiResponse<TicketRuleBean>> getCouponRule(@Body RequestBody params);

    //查询优惠券类别
    @POST("/mcjyt/api/tride/code/coupon/type")
    LiveData<ApiResponse<List<TicketTypeBean>>> listCouponTypes(@Body RequestBody params);

    //优惠券绑定添加
    @POST("/mcjyt/api/tride/code/coupon/binding")
    LiveData<ApiResponse<Boolean>> bindCoupon(@Body RequestBody params);

    //绑定码获取兑码(优惠券)
    @POST("/mcjyt/api/tride/code/coupon/redeemCode")
    LiveData<ApiResponse<TicketCodeBean>> redeemCouponCode(@Body RequestBody params);

    //查询优惠券的详情
    @POST("/mcjyt/api/tride/code/coupon/detail")
    LiveData<ApiResponse<TicketInfoBean>> getCouponDetail(@Body RequestBody params);

    //综合第三方获取用户信息
    @POST("/mcjyt/api/tride/code/platform/get")
    LiveData<ApiResponse<OtherCodeUserBean>> getPlatformCodeUser(@Body RequestBody params);

    //签约缴费方式列表
    @POST("/mcjyt/api/tride/code/platform/pay/channels")
    LiveData<ApiResponse<List<OtherCodeChannelBean>>> listPlatformPayChannels(@Body RequestBody params);

    //第三方渠道签约预签约页面H5地址
    @POST("/mcjyt/api/tride/code/platform/pay/contract/pre")
    LiveData<ApiResponse<String>> preparePlatformContract(@Body RequestBody params);

    //综合第三方终止签约服务
    @POST("/mcjyt/api/tride/code/platform/pay/contract/terminate")
    LiveData<ApiResponse<Boolean>> terminatePlatformContract(@Body RequestBody params);

    //获取签约是否需要排序
    @POST("/mcjyt/api/tride/code/platform/pay/contract/sequence")
    LiveData<ApiResponse<Boolean>> getContractSequence(@Body RequestBody params);

    //综合第三方注册用户信息
    @POST("/mcjyt/api/tride/code/platform/register")
    LiveData<ApiResponse<OtherCodeUserBean>> registerPlatformUser(@Body RequestBody params);

    //查询车型字典
    @POST("/mcjyt/api/market/rent/car/dict")
    LiveData<ApiResponse<List<CarTypeBean>>> listCarDict(@Body RequestBody params);

    //包车申请列表数据
    @POST("/mcjyt/api/market/rent/car/list")
    LiveData<ApiResponse<List<CharterBean>>> listCars(@Body RequestBody params);

    //包车申请提交
    @POST("/mcjyt/api/market/rent/car/add")
    LiveData<ApiResponse<Integer>> addCar(@Body RequestBody params);

    //查询用户申请包车详情
    @POST("/mcjyt/api/market/rent/car/detail")
    LiveData<ApiResponse<CharterDetailBean>> getCarDetail(@Body RequestBody params);

    /**
     * 钱包
     */
    //查询充值渠道
    @POST("/mcjyt/api/wallet/channel/list")
    LiveData<ApiResponse<List<WalletChannelInfo>>> listWalletChannels(@Body RequestBody params);

    //查询三方开户页面
    @POST("/mcjyt/api/wallet/channel/bank/open/page")
    LiveData<ApiResponse<List<ThreeOpenPageBean>>> listBankOpenPages(@Body RequestBody params);

    //发起码支付
    @POST("/mcjyt/api/tride/code/pay/launch")
    LiveData<ApiResponse<Object>> launchCodePay(@Body RequestBody params);

    //获取钱包管理账户列表信息
    @POST("/mcjyt/api/wallet/manage/opened/list")
    LiveData<ApiResponse<List<WalletOpenedAccountInfo>>> listOpenedAccounts(@Body RequestBody params);

    //获取平台支持的银行列表
    @POST("/mcjyt/api/wallet/channel/bank/support")
    LiveData<ApiResponse<List<SupportBankBean>>> listSupportBanks(@Body RequestBody params);

    //查询支持的银行地区
    @POST("/mcjyt/api/wallet/areas")
    LiveData<ApiResponse<List<AreaBean>>> listAreas(@Body RequestBody params);

    //获取银行卡列表
    @POST("/mcjyt/api/wallet/bankcard/list")
    LiveData<ApiResponse<List<BankCardBean>>> listBankCards(@Body RequestBody params);

    //查询默认推荐的银行卡信息
    @POST("/mcjyt/api/wallet/bankcard/default/get")
    LiveData<ApiResponse<BankcardDefaultBean>> getDefaultBankCard(@Body RequestBody params);

    //获取银行卡信息
    @POST("/mcjyt/api/wallet/bank/card/info")
    LiveData<ApiResponse<WalletOpenCheckBean>> getBankCardInfo(@Body RequestBody params);

    //获取支付宝绑定信息
    @POST("/mcjyt/api/wallet/alipay/bind/info")
    LiveData<ApiResponse<Long>> getAlipayBindInfo(@Body RequestBody params);

    //开通钱包
    @POST("/mcjyt/api/wallet/open")
    LiveData<ApiResponse<Boolean>> openWallet(@Body RequestBody params);

    //钱包提现
    @POST("/mcjyt/api/wallet/manage/withdraw")
    LiveData<ApiResponse<Object>> withdrawWallet(@Body RequestBody params);

    //重置钱包密码
    @POST("/mcjyt/api/wallet/manage/password/reset")
    LiveData<ApiResponse<Object>> resetWalletPassword(@Body RequestBody params);

    //获取钱包首页余额数据
    @POST("/mcjyt/api/wallet/manage/balance")
    LiveData<ApiResponse<WalletAccountBalanceInfo>> getWalletBalance(@Body RequestBody params);

    //获取微信导航获取地址
    @POST("/mcjyt/api/wallet/wxpay/navigator")
    LiveData<ApiResponse<WXNavigatorInfo>> getWxNavigator(@Body RequestBody params);

    //获取微信绑定协议
    @POST("/mcjyt/api/wallet/wxpay/preentrust")
    LiveData<ApiResponse<String>> preentrustWxPay(@Body RequestBody params);

    //解除微信绑定协议
    @POST("/mcjyt/api/wallet/wxpay/unbind")
    LiveData<ApiResponse<String>> unbindWxPay(@Body RequestBody params);

    //取消支付宝绑定操作
    @POST("/mcjyt/api/wallet/alipay/cancel")
    LiveData<ApiResponse<Object>> cancelAlipay(@Body RequestBody params);

    //获取支付宝token
    @POST("/mcjyt/api/wallet/alipay/token/access")
    LiveData<ApiResponse<String>> getAlipayToken(@Body RequestBody params);

    //获取支付宝授权信息
    @POST("/mcjyt/api/wallet/alipay/auth/biz")
    LiveData<ApiResponse<String>> getAlipayAuthBiz(@Body RequestBody params);

    //接收人脸数据记录
    @POST("/mcjyt/api/wallet/open/face/recognition")
    LiveData<ApiResponse<String>> recognizeFace(@Body RequestBody params);

    //采集用户身份信息
    @POST("/mcjyt/api/wallet/open/idcard/collection")
    LiveData<ApiResponse<String>> collectIdCard(@Body RequestBody params);

    //获取身份证信息
    @POST("/mcjyt/api/wallet/open/crs/customer")
    LiveData<ApiResponse<WalletOpenOcrBean>> getCrsCustomer(@Body RequestBody params);

    //检查用户开户情况
    @POST("/mcjyt/api/wallet/open/open/check")
    LiveData<ApiResponse<WalletOpenCheckBean>> checkWalletOpen(@Body RequestBody params);

    //获取绑定短信
    @POST("/mcjyt/api/wallet/sms/bind")
    LiveData<ApiResponse<SmsBean>> bindSms(@Body RequestBody params);

    //获取签约短信
    @POST("/mcjyt/api/wallet/sms/open")
    LiveData<ApiResponse<SmsBean>> openSms(@Body RequestBody params);

    //获取钱包充值短信
    @POST("/mcjyt/api/wallet/sms/recharge")
    LiveData<ApiResponse<SmsBean>> rechargeSms(@Body RequestBody params);

    //获取解绑短信
    @POST("/mcjyt/api/wallet/sms/unbind")
    LiveData<ApiResponse<SmsBean>> unbindSms(@Body RequestBody params);

    //获取提现短信
    @POST("/mcjyt/api/wallet/sms/withdraw")
    LiveData<ApiResponse<SmsBean>> withdrawSms(@Body RequestBody params);

    //验证短信
    @POST("/mcjyt/api/market/sms/verify")
    LiveData<ApiResponse<Object>> verifySms(@Body RequestBody params);

    //注销钱包管理账户
    @POST("/mcjyt/api/wallet/manage/logoff")
    LiveData<ApiResponse<Object>> logoffWalletManage(@Body RequestBody params);

    //获取钱包管理注销时，解绑信息
    @POST("/mcjyt/api/wallet/sms/logoff")
    LiveData<ApiResponse<SmsBean>> logoffSms(@Body RequestBody params);

    //获取绑定变更短信
    @POST("/mcjyt/api/wallet/sms/bind/change")
    LiveData<ApiResponse<SmsBean>> changeSmsBinding(@Body RequestBody params);

    //钱包充值
    @POST("/mcjyt/api/wallet/manage/recharge")
    LiveData<ApiResponse<Object>> rechargeWallet(@Body RequestBody params);

    //查询微信充值结果
    @POST("/mcjyt/api/wallet/wxpay/query")
    LiveData<ApiResponse<WXPayInfo>> queryWxPay(@Body RequestBody params);

    //查询微信充值结果
    @POST("/mcjyt/api/wallet/wxpay/queryWx")
    LiveData<ApiResponse<WXPayInfoWx>> queryWxPayInfo(@Body RequestBody params);

    //查询钱包充值结果
    @POST("/mcjyt/api/wallet/trade/query")
    LiveData<ApiResponse<List<WalletTradeBean>>> queryWalletTrades(@Body RequestBody params);

    //解绑指定银行卡
    @POST("/mcjyt/api/wallet/bankcard/unbind")
    LiveData<ApiResponse<Object>> unbindBankCard(@Body RequestBody params);

    //绑定银行卡
    @POST("/mcjyt/api/wallet/bankcard/bind")
    LiveData<ApiResponse<Object>> bindBankCard(@Body RequestBody params);

    //绑定银行卡变更接口
    @POST("/mcjyt/api/wallet/bankcard/bind/change")
    LiveData<ApiResponse<Object>> changeBankCardBinding(@Body RequestBody params);

    //设置默认银行卡
    @POST("/mcjyt/api/wallet/bankcard/default")
    LiveData<ApiResponse<Boolean>> setDefaultBankCard(@Body RequestBody params);

    //识别身份证信息
    @POST("/mcjyt/api/wallet/ocr/idcard")
    LiveData<ApiResponse<OcrIdCardInfo>> recognizeOcrIdCard(@Body RequestBody params);

    /**
     * IC卡
     */

    //查询ic卡列表
    @POST("/mcjyt/api/iccard/ordinary/list")
    LiveData<ApiResponse<IcCardInfos>> listIcCards(@Body RequestBody params);

    //返回开通服务城市列表信息
    @POST("/mcjyt/api/iccard/ordinary/city/list")
    LiveData<ApiResponse<List<IcCardCityBean>>> listIcCardCities(@Body RequestBody params);

    //创建IC卡订单
    @POST("/mcjyt/api/iccard/ordinary/order/create")
    LiveData<ApiResponse<OrdinaryNewOrderBean>> createIcCardOrder(@Body RequestBody params);

    //查询用户IC卡绑定信息列表
    @POST("/mcjyt/api/iccard/ordinary/bind/list")
    LiveData<ApiResponse<List<IcCardBindBean>>> listIcCardBindings(@Body RequestBody params);

    //申请IC卡挂失
    @POST("/mcjyt/api/iccard/ordinary/loss")
    LiveData<ApiResponse<Boolean>> reportIcCardLoss(@Body RequestBody params);

    //IC卡绑定
    @POST("/mcjyt/api/iccard/ordinary/bind")
    LiveData<ApiResponse<Boolean>> bindIcCard(@Body RequestBody params);

    //查询IC卡详情
    @POST("/mcjyt/api/iccard/ordinary/info")
    LiveData<ApiResponse<IcCardInfo>> getIcCardInfo(@Body RequestBody params);

    //IC卡解绑
    @POST("/mcjyt/api/iccard/ordinary/unbind")
    LiveData<ApiResponse<Boolean>> unbindIcCard(@Body RequestBody params);

    //查询指定IC卡订单详情
    @POST("/mcjyt/api/iccard/ordinary/order/info")
    LiveData<ApiResponse<OrderDetailBean>> getIcCardOrderInfo(@Body RequestBody params);

    //查询IC卡充值支付结果
    @POST("/mcjyt/api/iccard/ordinary/order/recharge/check")
    LiveData<ApiResponse<OrderDetailBean>> checkIcCardRecharge(@Body RequestBody params);

    //查询IC卡指定订单列表
    @POST("/mcjyt/api/iccard/ordinary/order/list")
    LiveData<ApiResponse<List<OrderDetailBean>>> listIcCardOrders(@Body RequestBody params);

    //查询IC卡充值结果
    @POST("/mcjyt/api/iccard/ordinary/order/recharge/result/check")
    LiveData<ApiResponse<IcCardRechargeResultCheckBean>> checkIcCardRechargeResult(@Body RequestBody params);

    //IC卡订单退款
    @POST("/mcjyt/api/iccard/ordinary/order/refund")
    LiveData<ApiResponse<Boolean>> refundIcCardOrder(@Body RequestBody params);

    //创建IC卡充值订单
    @POST("/mcjyt/api/iccard/ordinary/order/recharge")
    LiveData<ApiResponse<IcCardRechargeBean>> rechargeIcCardOrder(@Body RequestBody params);

    //查询IC卡交易列表
    @POST("/mcjyt/api/iccard/ordinary/trade/list")
    LiveData<ApiResponse<List<IcCardTradeBean>>> listIcCardTrades(@Body RequestBody params);

    /**
     * 协议
     */
    @POST("/mcjyt/api/market/agreement/bus/card")//获取公交卡协议内容
    LiveData<ApiResponse<AgreementInfoBean>> getBusCardAgreement(@Body RequestBody params);

    /**
     * Fetches the registration user agreement. Its payload is converted into AgreementInfoBean,
     * the same type returned by the other single-agreement endpoints in this interface: detail,
     * secret, bus card, recharge, quick pay, pay help and the CCB notice. A field added to or
     * renamed in that bean applies to all of them at once. Like every method here, it declares no
     * request fields, so whatever the server expects must already be encoded in the RequestBody
     * the caller passes.
     */
    @POST("/mcjyt/api/market/agreement/user")//获取注册用户协议内容
    LiveData<ApiResponse<AgreementInfoBean>> getUserAgreement(@Body RequestBody params);

    /**
     * Fetches the wallet account recharge agreement under the market agreement path, not under the
     * wallet paths used by the recharge calls. Its payload is converted into AgreementInfoBean
     * like the other agreement endpoints. It sits beside the recharge calls in meaning only:
     * nothing in this interface links the two, so a caller that needs both must issue the two
     * requests separately.
     */
    @POST("/mcjyt/api/market/agreement/recharge")//钱包账户充值协议
    LiveData<ApiResponse<AgreementInfoBean>> getRechargeAgreement(@Body RequestBody params);

    /**
     * Fetches the quick-payment authorization agreement. It shares the /market/agreement/pay/
     * prefix with the pay help endpoint below, but the two are distinct paths with separate calls.
     * Both convert their payload into AgreementInfoBean, so a screen can show either one through
     * the same bean.
     */
    @POST("/mcjyt/api/market/agreement/pay/quick")//查看快捷支付委托协议
    LiveData<ApiResponse<AgreementInfoBean>> getQuickPayAgreement(@Body RequestBody params);

    /**
     * Fetches the explanation of the fee deduction rules from /market/agreement/pay/help. The
     * payload is again a single AgreementInfoBean rather than a list, so the whole explanation
     * arrives as one agreement object.
     */
    @POST("/mcjyt/api/market/agreement/pay/help")//查看扣费规则说明
    LiveData<ApiResponse<AgreementInfoBean>> getPayHelpAgreement(@Body RequestBody params);

    /**
     * Lists common questions under the agreement path. Unlike its neighbours, it returns a
     * List<QrcodeQuestionDetailBean> instead of one AgreementInfoBean, so code that handles
     * agreement responses generically cannot reuse their type here. It also differs from
     * listQuestions, which returns QrcodeQuestionBean items from /market/question/list. An empty
     * list is a valid payload, so callers should handle it.
     */
    @POST("/mcjyt/api/market/agreement/cateIds")//常见问题
    LiveData<ApiResponse<List<QrcodeQuestionDetailBean>>> listAgreementCateIds(@Body RequestBody params);

    /**
     * Fetches the account-opening agreement for the CCB WeChat channel, converted into
     * AgreementInfoBean like the other agreement calls. It is the only agreement endpoint under
     * /market/agreement/ccb/. Which channel or account the response concerns is decided only by
     * what the caller puts in the RequestBody, because the method declares no parameters of its
     * own.
     */
    @POST("/mcjyt/api/market/agreement/ccb/notice")//建行微信渠道开户协议
    LiveData<ApiResponse<AgreementInfoBean>> getCcbAgreementNotice(@Body RequestBody params);

    /**
     * Recognizes ID card information, although it sits among the agreement calls. Its path
     * /wallet/ocr/idCard differs from recognizeOcrIdCard's /wallet/ocr/idcard only in letter case.
     * URL paths are case-sensitive, so these are two separate endpoints, and each converts its
     * payload into a different bean: OcrIdCardInfoJyt here and OcrIdCardInfo there. Swapping the
     * paths or the payload types would parse a response into the wrong bean.
     */
    @POST("/mcjyt/api/wallet/ocr/idCard")//识别身份证信息
    LiveData<ApiResponse<OcrIdCardInfoJyt>> recognizeIdCardJyt(@Body RequestBody params);

}
