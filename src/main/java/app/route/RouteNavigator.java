/*
 * Central screen navigation for the app: every static method here takes a fixed ARouter route
 * path, attaches its arguments as intent extras under fixed keys, and starts the target screen.
 * Methods that take an Activity and a request code call navigation(context, reqCode), so the
 * screen is started for a result that comes back to that activity's onActivityResult. The rest
 * call navigation() with no context and get nothing back. The class holds no state. ARouter must
 * be initialized before any of these run, and nothing here checks that the extra keys match what
 * the target screens read.
 */
package app.route;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.entity.iccard.IcCardBindBean;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.commonsdk.entity.network.NetworkBean;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelBean;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;

import java.util.Map;

/**
 * @describe 路由跳转
 */

public class RouteNavigator {
    /********HOME路由***********/

    /*首页*/
    public static void openHome() {
        // With no context passed, ARouter starts the screen from its application context and adds
        // a new-task flag. No result is returned; every other opener that ends in navigation()
        // works the same way.
        ARouter.getInstance().build("/HOME/HomeActivity").navigation();
    }

    /*到访*/
    public static void openVisit() {
        // No extras are attached, so the visit screen opens with only what it loads itself.
        ARouter.getInstance().build("/HOME/VisitActivity").navigation();
    }

    /*意见反馈*/
    public static void openSuggestion() {
        ARouter.getInstance().build("/HOME/SuggestionActivity").navigation();
    }

    /*意见反馈记录*/
    public static void openSuggestionRecord() {
        ARouter.getInstance().build("/HOME/SuggestionRecordActivity").navigation();
    }

    /*分享*/
    public static void openShare(String url) {
        // The url is put unchanged under "url". A null url is stored as a null String extra rather
        // than left out.
        ARouter.getInstance().build("/HOME/ShareActivity").withString("url", url).navigation();
    }

    /*公告列表*/
    public static void openNoticeList() {
        ARouter.getInstance().build("/HOME/NoticeListActivity").navigation();
    }

    /*公告详情*/
    public static void openNoticeInfo(long id) {
        // The id is stored with withLong, so the receiver has to read "id" as a long. Reading a
        // long Bundle entry as an int gives the default value instead.
        ARouter.getInstance().build("/HOME/NoticeInfoActivity")
                .withLong("id", id).navigation();
    }

    /*关于我们*/
    public static void openAboutUs() {
        ARouter.getInstance().build("/HOME/AboutUsActivity").navigation();
    }

    /*帐号管理*/
    public static void openAccountManage() {
        ARouter.getInstance().build("/HOME/AccountManageActivity").navigation();
    }

    /*帐号头像管理*/
    public static void openAccountManageHeads(Activity context, int reqCode) {
        // navigation(context, reqCode) starts the screen for a result. Whatever it returns arrives
        // in context's onActivityResult with reqCode, which is how the caller tells this result
        // apart from other started screens.
        ARouter.getInstance().build("/HOME/AccountManageHeadsActivity").navigation(context, reqCode);
    }

    /*选择用户所在地区*/
    public static void openSelectUserArea(Activity context, int reqCode) {
        // Same for-result pattern as the avatar screen, with no extras. Only the reqCode the
        // caller chooses tells the two results apart.
        ARouter.getInstance().build("/HOME/SelectUserAreaActivity").navigation(context, reqCode);
    }

    /*选择头像界面*/
    public static void openSelectHeadImg(Activity context, int reqCode, boolean haveSysHead) {
        // The "haveSysHead" flag is attached before navigation so it is inside the Intent when the
        // screen starts. The outcome comes back to context with reqCode.
        ARouter.getInstance().build("/HOME/SelectHeadImgActivity")
                .withBoolean("haveSysHead", haveSysHead)
                .navigation(context, reqCode);
    }



    /*********系统设置路由************/

    /*系统设置*/
    public static void openSystemSet() {
        // Routes under "/SYSTEM/" form one ARouter group, because ARouter takes the first path
        // segment as the group name by default.
        ARouter.getInstance().build("/SYSTEM/SystemSetActivity").navigation();
    }

    /*版本信息*/
    public static void openVersionInfo() {
        ARouter.getInstance().build("/SYSTEM/VersionInfoActivity").navigation();
    }

    /*声音视频设置*/
    public static void openSysVideoSet() {
        ARouter.getInstance().build("/SYSTEM/SysVideoSetActivity").navigation();
    }

    /*注销账号*/
    public static void openLogoffAccount(Activity context, int reqCode){
        // Started for a result with no extras, so only reqCode links the outcome back to the
        // calling activity.
        ARouter.getInstance().build("/SYSTEM/LogoffAccountActivity").navigation(context,reqCode);
    }

    /*注销操作*/
    public static void openLogoffApply(Activity context,int reqCode){
        // openLogoffApply and openLogoffCancel open the same LogoffOperateActivity route. The
        // "mIsLogoffApply" flag, true here and false in openLogoffCancel, is the only thing that
        // tells the two calls apart.
        ARouter.getInstance().build("/SYSTEM/LogoffOperateActivity")
                .withBoolean("mIsLogoffApply",true)
                .navigation(context,reqCode);
    }

    /*取消注销*/
    public static void openLogoffCancel(Activity context,int reqCode){
        // Same route and request-code handling as openLogoffApply, with the flag set to false.
        ARouter.getInstance().build("/SYSTEM/LogoffOperateActivity")
                .withBoolean("mIsLogoffApply",false)
                .navigation(context,reqCode);
    }

    /*登录页面*/
    public static void openLogin(String routePath){
        // The parameter routePath is stored under the key "routerPath", a different spelling from
        // the parameter. Passing null still puts a null entry under that key.
        ARouter.getInstance().build("/LOGIN/LoginActivity")
                .withString("routerPath",routePath)
                .navigation();
    }

    /*登录页面(带返回结果)*/
    public static void openLoginForResult(Activity context, int reqCode){
        // Unlike openLogin, no "routerPath" is sent. The login outcome is returned to context
        // through reqCode instead.
        ARouter.getInstance().build("/LOGIN/LoginActivity")
                .navigation(context,reqCode);
    }


    /***********WebBridge路由***********/
    public static void openWebBridge(String title, String url) {
        // The title and url go under "actionbar_title" and "web_url". openWebBridgeForResult sends
        // the same two keys and differs only in how it starts the screen.
        ARouter.getInstance().build("/COMMON/WebBridgeActivity")
                .withString("actionbar_title", title)
                .withString("web_url", url)
                .navigation();
    }

    /**
     * Uses the same extras as openWebBridge but launches from the given Activity with reqCode, so
     * the web page's result returns to that activity's onActivityResult.
     */
    public static void openWebBridgeForResult(String title, String url, Activity context, int reqCode) {
        ARouter.getInstance().build("/COMMON/WebBridgeActivity")
                .withString("actionbar_title", title)
                .withString("web_url", url)
                .navigation(context,reqCode);
    }

    /***********Common路由***********/
    public static void showHtmlInfo(String title, String info) {
        // The whole info string travels inside the Intent. A very large HTML body counts against
        // Android's Binder transaction size limit when the activity starts.
        ARouter.getInstance().build("/COMMON/ShowHtmlInfoActivity")
                .withString("title", title)
                .withString("info", info)
                .navigation();
    }

    public static void openRouterSchemeFilter(String routePath) {
        // greenChannel() makes ARouter skip all registered interceptors for this one navigation,
        // so the filter screen opens whatever those interceptors would decide. The route to go on
        // to is carried as "path".
        ARouter.getInstance().build("/COMMON/RouterSchemeFilterActivity")
                .greenChannel()
                .withString("path", routePath)
                .navigation();
    }

    /**
     * The parameters come in the order picCount, videoCount, selectMimeType. Callers must follow
     * that order, because all three are plain ints and the compiler cannot catch a swap.
     */
    public static void openPictureSelector(Activity context,
                                           int reqCode, int picCount,int videoCount,int selectMimeType){
        // The order in which the extras are added does not matter. Bundle entries are looked up by
        // key, not by position.
        ARouter.getInstance().build("/COMMON/PictureSelectorAct")
                .withInt("selectMimeType",selectMimeType)
                .withInt("picCount",picCount)
                .withInt("videoCount",videoCount)
                .navigation(context,reqCode);
    }

    /*协议详情*/
    public static void openProtocol(String agreement){
        // The caller's agreement string is passed as is. openProtocolDetail uses the same route
        // with agreement fixed to "detail".
        ARouter.getInstance().build("/COMMON/ProtocolActivity")
                .withString("agreement",agreement)
                .navigation();
    }
    /*协议详情*/
    public static void openProtocolDetail(long protocolId){
        // Same ProtocolActivity as openProtocol. The literal "detail" together with the long
        // protocolId is what marks this call as a request for one specific protocol.
        ARouter.getInstance().build("/COMMON/ProtocolActivity")
                .withString("agreement","detail")
                .withLong("protocolId",protocolId)
                .navigation();
    }
    /***********Order路由***********/

    public static void openOrderList(String cardNo, String title) {
        // The title is sent under "mTitle", the same key openOtherCode uses for its title.
        ARouter.getInstance().build("/ORDER/OrderListActivity")
                .withString("cardNo", cardNo)
                .withString("mTitle", title)
                .navigation();
    }

    public static void openOrderDetail(String orderNumber, String slot, OrderDetailBean orderDetailBean) {
        // withSerializable accepts orderDetailBean only because OrderDetailBean is Serializable.
        // The bean is written into the Intent when the activity starts, so the detail screen works
        // on its own copy and its changes do not reach the caller's object. Note that "slot" is a
        // String here but an int in openOverduePayment and openQrcodeDetail.
        ARouter.getInstance().build("/ORDER/OrderDetailActivity")
                .withString("orderNumber", orderNumber)
                .withString("slot", slot)
                .withSerializable("orderDetailBean", orderDetailBean)
                .navigation();
    }

    /***********开通云卡***********/
    /*开通云卡*/
    public static void openYunCard(long channelId, String birthday, String idNumber,
                                   String address, String ethic, String sex, String name, String authority,
                                   String expiration, String idcardCollectId) {
        // Each of the ten identity values becomes its own extra: channelId as a long and the rest
        // as Strings. A null argument is stored as a null entry under its key rather than omitted.
        ARouter.getInstance().build("/PAY/OpenYunCardActivity")
                .withLong("channelId", channelId)
                .withString("birthday", birthday)
                .withString("idNumber", idNumber)
                .withString("address", address)
                .withString("ethic", ethic)
                .withString("sex", sex)
                .withString("name", name)
                .withString("authority", authority)
                .withString("expiration", expiration)
                .withString("idcardCollectId", idcardCollectId)
                .navigation();
    }

    /*开通云卡ocr*/
    public static void openYunCardOcr(Activity context, int reqCode, Map<Object, Object> map) {
        // withObject does not put the map straight into the Bundle. ARouter converts it to a
        // string through a registered SerializationService, so that service must exist for this
        // call to work, and the receiver must turn it back through the same service.
        ARouter.getInstance().build("/PAY/OpenYunCardOcrActivity")
                .withObject("map", map)
                .navigation(context, reqCode);
    }
    /*开通云卡设置密码*/
    public static void openYunCardSetPwd(Activity context, int reqCode, Map<Object, Object> map,
                                   boolean needSms, String bankPhone) {
        // The map is carried the same way as in openYunCardOcr, through the SerializationService.
        // "needSms" and "bankPhone" are added, and the screen reports back to context with
        // reqCode.
        ARouter.getInstance().build("/PAY/OpenYunCardSetPwdActivity")
                .withObject("map", map)
                .withBoolean("needSms", needSms)
                .withString("bankPhone", bankPhone)
                .navigation(context, reqCode);
    }
    /*开卡成功界面跳转*/
    public static void openYunCardSuccess() {
        // No extras are sent, so the success screen shows nothing that depends on the calling
        // flow.
        ARouter.getInstance().build("/PAY/OpenYunCardSuccessActivity").navigation();
    }

    /*跳转支持绑卡的银行列表*/
    public static void openSupportBank(long channelId) {
        // Only channelId is sent, as a long under "channelId".
        ARouter.getInstance().build("/PAY/SupportBankActivity")
                .withLong("channelId", channelId).navigation();
    }

    /*CCB通知*/
    public static void openCcbNotice(Activity context, int reqCode) {
        // Started for a result with no extras.
        ARouter.getInstance().build("/PAY/CCBNoticeActivity")
                .navigation(context, reqCode);
    }
    /*重新绑定身份证*/
    public static void openUpdateIdCard(long channelId, String issuer) {
        // The issuer is added before channelId; the order does not matter to the Bundle.
        ARouter.getInstance().build("/PAY/UpdateIdCardActivity")
                .withString("issuer", issuer)
                .withLong("channelId", channelId).navigation();
    }

    /****绑定卡****/
    /*短信验证*/
    public static void openInputSms(Activity context, int reqCode, String phoneNum, long channelId,
                             long accountId, int amount, int smsType) {
        // This is the general SMS screen, where smsType chooses the variant and "amount" is sent
        // as an int. openInputSmsForCard reuses this same route with different extras.
        ARouter.getInstance().build("/PAY/InputSmsActivity")
                .withLong("channelId", channelId)
                .withLong("accountId", accountId)
                .withString("phoneNum", phoneNum)
                .withInt("amount", amount)
                .withInt("smsType",smsType)
                .navigation(context, reqCode);
    }

    /*绑卡短信验证*/
    public static void openInputSmsBindCard(Activity context, int reqCode, String phoneNum, long channelId,
                                     long accountId, String bankCardNo, String bank, String bankCode,
                                     String bankName, int bindType) {
        // A separate route from InputSmsActivity. It carries the bank card fields as Strings plus
        // an int bindType, and returns to context with reqCode.
        ARouter.getInstance().build("/PAY/InputSmsBindCardActivity")
                .withLong("channelId", channelId)
                .withLong("accountId", accountId)
                .withString("phoneNum", phoneNum)
                .withString("bankCardNo", bankCardNo)
                .withString("bank", bank)
                .withString("bankCode", bankCode)
                .withString("bankName", bankName)
                .withInt("bindType", bindType)
                .navigation(context, reqCode);
    }

    /*卡片短信验证*/
    public static void openInputSmsForCard(Activity context, int reqCode,String phoneNum, long channelId, long accountId, long cardId) {
        // Same InputSmsActivity as openInputSms, but smsType is fixed to 3, a long "cardId" is
        // added, and no "amount" extra is put. The receiver sees whatever it uses when "amount" is
        // absent.
        ARouter.getInstance().build("/PAY/InputSmsActivity")
                .withLong("channelId", channelId)
                .withLong("accountId", accountId)
                .withLong("cardId", cardId)
                .withString("phoneNum", phoneNum)
                .withInt("smsType", 3)
                .navigation(context, reqCode);
    }

    //解绑阿里支付宝
    public static void openAliPayUnbind() {
        // No extras; the unbind screen works only from its own data.
        ARouter.getInstance().build("/PAY/AliPayUnbindActivity").navigation();
    }

    //解绑微信支付
    public static void openWxPayUnbind() {
        // No extras, like openAliPayUnbind.
        ARouter.getInstance().build("/PAY/WXPayUnbindActivity").navigation();
    }

    /***********充值完成成功界面 ***********/
    public static void openWalletRechargeSuccess(Activity context, int reqCode,int money) {
        // Here "money" is an int. openOverduePayment sends "money" as a double, so each receiver
        // must read it with its own type.
        ARouter.getInstance().build("/PAY/WalletRechargeSuccessActivity")
                .withInt("money", money)
                .navigation(context, reqCode);
    }
    /***********欠费支付界面 ***********/

    public static void openOverduePayment(Activity context, int reqCode, double money, String orderNo, int slot, String platform, String payType) {
        // The double money, the int slot and the three Strings are stored under their parameter
        // names. The payment outcome returns to context with reqCode.
        ARouter.getInstance().build("/PAY/OverduePaymentActivity")
                .withDouble("money", money)
                .withString("orderNo", orderNo)
                .withInt("slot", slot)
                .withString("platform", platform)
                .withString("payType", payType)
                .navigation(context, reqCode);
    }

    /***********充值 中心/设置 ***********/
    public static void openPayCenter(boolean showPaysSet) {
        // The parameter showPaysSet is stored under "showPaySet", without the extra s.
        // openPayCenterChargeSet uses the mirror flag "showPayCenter".
        ARouter.getInstance().build("/PAY/PayCenterActivity")
                .withBoolean("showPaySet", showPaysSet)
                .navigation();
    }

    public static void openPayCenterChargeSet(boolean showPayCenter) {
        // The opposite pairing of openPayCenter: this route carries a flag saying whether to offer
        // the pay center.
        ARouter.getInstance().build("/PAY/PayCenterChargeSetActivity")
                .withBoolean("showPayCenter", showPayCenter)
                .navigation();
    }


    /***********乘车码 ***********/
    public static void openQrcode() {
        // No extras are sent.
        ARouter.getInstance().build("/QRCODE/QrcodeActivity").navigation();
    }
    /***********乘车码支付 ***********/
    public static void openQrcodePay() {
        ARouter.getInstance().build("/QRCODE/QrcodePayActivity").navigation();
    }
    /***********乘车码详情 ***********/
    public static void openQrcodeDetail(String orderNo, int slot) {
        // orderNo is sent as a String and slot as an int.
        ARouter.getInstance().build("/QRCODE/QrcodeDetailActivity")
                .withString("orderNo", orderNo)
                .withInt("slot", slot)
                .navigation();
    }
    /***********乘车券 ***********/
    public static void openQrcodeCoupon(  Activity context,int reqCode,String serialNumber) {
        // Started for a result, so the coupon screen's choice returns to context with reqCode.
        // serialNumber is sent as a String.
        ARouter.getInstance().build("/QRCODE/QrcodeCouponActivity")
                .withString("serialNumber", serialNumber)
                .navigation(context,reqCode);
    }
    /***********常见问题 ***********/
    public static void openQrcodeQuestion() {
        ARouter.getInstance().build("/QRCODE/QrcodeQuestionActivity").navigation();
    }
    /***********交易记录 ***********/
    public static void openQrcodeRecord() {
        ARouter.getInstance().build("/QRCODE/QrcodeRecordActivity").navigation();
    }

    /***********第三方乘车码 ***********/
    public static void openOtherCode(String mPlatform, String title) {
        // The title goes under "mTitle". The three OtherCode routes that follow also send
        // "mPlatform", so it is the one key shared by this whole group.
        ARouter.getInstance().build("/QRCODE/OtherCodeActivity")
                .withString("mPlatform", mPlatform)
                .withString("mTitle", title)
                .navigation();
    }

    /***********第三方乘车码支付信息 ***********/
    public static void openOtherCodePayInfo(String mPlatform, OtherCodeChannelBean mPayInfo) {
        // mPayInfo is written into the Intent as a Serializable, so the pay-info screen gets a
        // copy of the caller's bean.
        ARouter.getInstance().build("/QRCODE/OtherCodePayInfoActivity")
                .withString("mPlatform", mPlatform)
                .withSerializable("mPayInfo", mPayInfo)
                .navigation();

    }

    /***********第三方乘车码支付切换 ***********/
    public static void openOtherCodePayTurn(String mPlatform) {
        // Only "mPlatform" is sent.
        ARouter.getInstance().build("/QRCODE/OtherCodePayTurnActivity")
                .withString("mPlatform", mPlatform)
                .navigation();

    }

    /***********第三方乘车码支付管理 ***********/
    public static void openOtherCodePayManage(String mPlatform) {
        // Only "mPlatform" is sent, like openOtherCodePayTurn.
        ARouter.getInstance().build("/QRCODE/OtherCodePayManageActivity")
                .withString("mPlatform", mPlatform)
                .navigation();
    }
    /***********包车地址 ***********/
    public static void openCharterAddress(Activity context, int reqCode,String content) {
        // The text goes under "content". openCharterRemark uses the same key and the same
        // for-result pattern, and the two are told apart only by route and reqCode.
        ARouter.getInstance().build("/CHARTER/CharterAddressActivity")
                .withString("content", content)
                .navigation(context, reqCode);
    }
    /***********我的申请记录 ***********/
    public static void openCharterList() {
        ARouter.getInstance().build("/CHARTER/CharterListActivity").navigation();
    }
    /***********申请详情 ***********/
    public static void openCharterDetail(long applyId) {
        // The parameter applyId is stored under the shorter key "id", as a long.
        ARouter.getInstance().build("/CHARTER/CharterDetailActivity")
                .withLong("id", applyId)
                .navigation();
    }
    /***********申请信息描述 ***********/
    public static void openCharterRemark(Activity context, int reqCode,String content) {
        // Same "content" key and request-code handling as openCharterAddress, on a different
        // route.
        ARouter.getInstance().build("/CHARTER/CharterRemarkActivity")
                .withString("content", content)
                .navigation(context, reqCode);
    }
    /***********申请发布成功 ***********/
    public static void openCharterSuccess() {
        // No extras are sent.
        ARouter.getInstance().build("/CHARTER/CharterSuccessActivity").navigation();
    }
    /***********IC卡绑定 ***********/
    public static void openIcCardBind() {
        // No extras are sent.
        ARouter.getInstance().build("/IC_CARD/IcCardBindActivity").navigation();
    }
    /***********挂失补卡 ***********/
    public static void openIcCardLoss(IcCardBindBean icCardBindBean) {
        // The bind bean is stored under "mCardBindBean" as a Serializable.
        ARouter.getInstance().build("/IC_CARD/IcCardLossActivity")
                .withSerializable("mCardBindBean",icCardBindBean).navigation();
    }
    /***********补卡申请 ***********/
    public static void openIcCardLossList(String name,String idCard) {
        // The two Strings are added idCard first, then name. Order does not matter, because they
        // are read back by key.
        ARouter.getInstance().build("/IC_CARD/IcCardLossListActivity")
                .withString("idCard",idCard)
                .withString("name",name)
                .navigation();
    }
    /***********卡充值支付失败页面 ***********/
    public static void openIcCardRechargePayFail(OrderDetailBean icCardBindBean) {
        // Although the parameter is named icCardBindBean, its type is OrderDetailBean. It goes
        // under "data", the same key openIcCardNfcRecharge and openIcCardNfcRechargeResult use for
        // that type.
        ARouter.getInstance().build("/IC_CARD/IcCardRechargePayFailActivity")
                .withSerializable("data",icCardBindBean)
                .navigation();
    }
    /*****卡充值成功界面***/
    public static void openIcCardRechargePaySuccess(String payId, int slot, int nfc, Activity context, int reqCode) {
        // payId is sent as a String and slot and nfc as ints. The result returns to context with
        // reqCode.
        ARouter.getInstance()
                .build("/IC_CARD/IcCardRechargePaySuccessActivity")
                .withString("payId", payId)
                .withInt("slot", slot)
                .withInt("nfc", nfc)
                .navigation(context, reqCode);
    }
    /*****卡充值列表***/
    public static void openIcCardRechargeQueryList(String cardNo, String cardBalance,String cardCityCode) {
        // The keys differ from the parameter names: "mCardNo", "mCardBalance" and "mCityCode". The
        // balance is passed as a String, not a number.
        ARouter.getInstance().build("/IC_CARD/IcCardRechargeQueryListActivity")
                .withString("mCardNo", cardNo)
                .withString("mCardBalance", cardBalance)
                .withString("mCityCode", cardCityCode)
                .navigation();
    }
    /*****ic卡nfc充值等待页***/
    public static void openIcCardNfcRecharge(int type, Activity context, int reqCode, OrderDetailBean orderDetailBean) {
        // The int type and the order bean under "data" are sent, and the NFC step reports back to
        // context with reqCode.
        ARouter.getInstance()
                .build("/IC_CARD/IcCardNfcRechargeActivity")
                .withInt("type", type)
                .withSerializable("data",orderDetailBean)
                .navigation(context, reqCode);
    }
    /*****ic卡nfc充值结果页***/
    public static void openIcCardNfcRechargeResult(OrderDetailBean orderDetailBean, boolean isOk, String info) {
        // The outcome travels as the "isOk" flag plus an "info" String, alongside the same "data"
        // bean key.
        ARouter.getInstance()
                .build("/IC_CARD/IcCardNfcRechargeResultActivity")
                .withSerializable("data",orderDetailBean)
                .withBoolean("isOk", isOk)
                .withString("info", info)
                .navigation();
    }
    /*****ic卡充值***/
    public static void openIcCardRecharge(String cardNo, String cityCode) {
        // The card number and city code go under "cardNumber" and "cardCityCode". These are
        // different keys from the ones openIcCardRechargeQueryList uses for the same values.
        ARouter.getInstance().build("/IC_CARD/IcCardRechargeActivity")
                .withString("cardNumber", cardNo)
                .withString("cardCityCode", cityCode)
                .navigation();
    }
    /*****我的失物招领***/
    public static void openLostFoundMine(){
        // This screen sits in the HOME route group, not the IC_CARD group.
        ARouter.getInstance().build("/HOME/LostFoundMineAct").navigation();
    }
    /*********************公交路由************************************/
    public static void openZenlaNexSearch(){
        // The BUS group routes up to openZenlaNexNearGuest carry no extras.
        ARouter.getInstance().build("/BUS/ZenlaNexSearchActivity").navigation();
    }
    //选择路线规划
    public static void openZenlaNexLinePlan(){
        // No extras are sent.
        ARouter.getInstance().build("/BUS/ZenlaNexLinePlanActivity").navigation();
    }
    //选择附近站点
    public static void openZenlaNexNearSite(){
        // No extras are sent.
        ARouter.getInstance().build("/BUS/ZenlaNexNearSiteActivity").navigation();
    }
    /*附近客运站*/
    public static void openZenlaNexNearGuest() {
        // No extras are sent.
        ARouter.getInstance().build("/BUS/ZenlaNexNearGuestActivity").navigation();
    }
    // 站点详情
    public static void openZenlaNexStopDetails( int  siteId, String  siteName, int  nearType, int  distance){
        // siteId, nearType and distance are sent as ints and siteName as a String. All four use
        // their parameter names as keys.
        ARouter.getInstance().build("/BUS/ZenlaNexStopDetailsActivity")
                .withInt("siteId", siteId)
                .withString("siteName",siteName)
                .withInt("nearType",nearType)
                .withInt("distance",distance)

                .navigation();

    }
    /*********************充值钱包路由************************************/
    /*充值钱包信息页面*/
    public static void openWalletInfo(WalletChannelBean channelBean) {
        // The wallet channel bean is sent under "walletChannelBean", the key shared by the
        // add-card, withdraw and recharge wallet routes.
        ARouter.getInstance().build("/PAY/WalletInfoActivity")
                .withSerializable("walletChannelBean",channelBean)
                .navigation();
    }
    /*充值钱包重置支付密码*/
    public static void openWalletResetPayPwd(Activity context, int reqCode, long accountId, String smsCode) {
        // A long accountId and the smsCode String are sent, and the reset outcome returns to
        // context with reqCode.
        ARouter.getInstance().build("/PAY/WalletResetPayPwdActivity")
                .withLong("accountId",accountId)
                .withString("smsCode",smsCode)
                .navigation(context, reqCode);
    }
    /*注销操作*/
    public static void openWalletLogoffOperate(Activity context, int reqCode, WalletChannelBean channelBean) {
        // This is "/PAY/LogoffOperateActivity", a different route from
        // "/SYSTEM/LogoffOperateActivity" used by openLogoffApply. It receives the channel bean
        // under "data" instead of a flag.
        ARouter.getInstance().build("/PAY/LogoffOperateActivity")
                .withSerializable("data",channelBean)
                .navigation(context,reqCode);
    }
    /*充值钱包绑定卡页面*/
    public static void openWalletAddCard(WalletChannelBean channelBean,int bindType) {
        // The int bindType is added next to the "walletChannelBean" extra.
        ARouter.getInstance().build("/PAY/WalletAddCardActivity")
                .withSerializable("walletChannelBean",channelBean)
                .withInt("bindType",bindType)
                .navigation();
    }
    /*充值钱包提现页面*/
    public static void openWalletWithdraw(WalletChannelBean channelBean) {
        // Only the channel bean is sent.
        ARouter.getInstance().build("/PAY/WalletWithdrawActivity")
                .withSerializable("walletChannelBean",channelBean)
                .navigation();
    }
    /*充值钱包交易明细页面*/
    public static void openWalletTransactionDetails(long accountId,int balance) {
        // balance is sent as an int, and accountId as a long.
        ARouter.getInstance().build("/PAY/WalletTransactionDetailsActivity")
                .withLong("accountId",accountId)
                .withInt("balance",balance)
                .navigation();
    }
    /*充值钱包充值页面*/
    public static void openWalletRecharge(WalletChannelBean channelBean) {
        // Only the channel bean is sent.
        ARouter.getInstance().build("/PAY/WalletRechargeActivity")
                .withSerializable("walletChannelBean",channelBean)
                .navigation();
    }

    /*注销钱包*/
    public static void openLogoffWallet(Activity context, int reqCode) {
        // Started for a result with no extras.
        ARouter.getInstance().build("/PAY/LogoffWalletActivity")
                .navigation(context,reqCode);
    }
    /*充值钱包：实名认证*/
    public static void openJytRealNameAuth(Activity context, int reqCode) {
        // Started for a result with no extras. The authentication outcome returns to context with
        // reqCode.
        ARouter.getInstance().build("/PAY/OpenJYTRealNameAuthenticationAct")
                .navigation(context, reqCode);
    }

    /*********************网点查询************************************/
    public static void openNetworkList() {
        // No extras are sent.
        ARouter.getInstance().build("/NETWORK/NetworkListActivity").navigation();
    }
    /*附近网点*/
    public static void openNetworkSearch(double lat,double lng) {
        // The coordinates are stored as doubles under "latitude" and "longitude", not under the
        // parameter names lat and lng.
        ARouter.getInstance()
                .build("/NETWORK/NetworkSearchActivity")
                .withDouble("latitude",lat)
                .withDouble("longitude",lng)
                .navigation();

    }
    /*附近网点详情*/
    public static void openNetworkDetail(NetworkBean networkBean) {
        // The network bean is sent as a Serializable under "data".
        ARouter.getInstance()
                .build("/NETWORK/NetworkDetailActivity")
                .withSerializable("data",networkBean)
                .navigation();

    }
    /*********************票务************************************/
    /*汽车票-班次列表*/
    public static void openTicketBus(String serialNumber) {
        // Only serialNumber is sent.
        ARouter.getInstance()
                .build("/TICKET/TicketBusActivity")
                .withString("serialNumber",serialNumber)
                .navigation();

    }
    /*汽车票信息填写页*/
    public static void openTicketShop(TicketInfoBean packTicketInfoBean) {
        // The ticket bean is sent under "data". openTicketBind uses the same key for the same
        // type.
        ARouter.getInstance()
                .build("/TICKET/TicketShopActivity")
                .withSerializable("data",packTicketInfoBean)
                .navigation();

    }
    /*车票商户*/
    public static void openTicketMerchant(String serialNumber, String name) {
        // The name is stored under the key "mParam1".
        ARouter.getInstance()
                .build("/TICKET/TicketMerchantActivity")
                .withString("serialNumber",serialNumber)
                .withString("mParam1",name)
                .navigation();

    }
    /*汽车票绑定*/
    public static void openTicketBind(TicketInfoBean packTicketInfoBean) {
        // The ticket bean is sent under "data", as in openTicketShop.
        ARouter.getInstance()
                .build("/TICKET/TicketBindActivity")
                .withSerializable("data",packTicketInfoBean)
                .navigation();

    }
    /*汽车票列表*/
    public static void openTicketList(int ticketType) {
        // The ticketType parameter is stored under the key "type".
        ARouter.getInstance()
                .build("/TICKET/TicketListActivity")
                .withInt("type", ticketType)
                .navigation();

    }

}
