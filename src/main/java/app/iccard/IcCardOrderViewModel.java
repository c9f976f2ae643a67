/*
 * Drives the recharge-order flow for a transit card: fetching cities and card details, creating an
 * order, loading its detail, submitting a recharge and checking its status. Each method posts a
 * JSON body through ApiClient. In the owner-bound observer it hides the loading indicator, then
 * writes the payload to its own LiveData field or reports the message through showError.
 * queryOrder sends its failure message to the queryError field instead of showError, so its
 * observer can handle that case separately.
 */
package app.iccard;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.base.BaseViewModel;

import com.raltarex.commonsdk.entity.iccard.IcCardCityBean;
import com.raltarex.commonsdk.entity.iccard.IcCardInfo;
import com.raltarex.commonsdk.entity.iccard.IcCardRechargeBean;
import com.raltarex.commonsdk.entity.iccard.IcCardRechargeResultCheckBean;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.commonsdk.entity.iccard.OrdinaryNewOrderBean;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import java.util.List;
import java.util.Map;

/**
 * 公交卡充值 ViewModel
 * 封装城市列表、卡信息、订单相关请求
 */
public class IcCardOrderViewModel extends BaseViewModel {

    public MutableLiveData<List<IcCardCityBean>>            cityList          = new MutableLiveData<>();
    public MutableLiveData<IcCardInfo>                      cardInfo          = new MutableLiveData<>();
    public MutableLiveData<OrdinaryNewOrderBean>            pendingOrder      = new MutableLiveData<>();
    public MutableLiveData<OrdinaryNewOrderBean>            newOrderResult    = new MutableLiveData<>();
    public MutableLiveData<OrderDetailBean>                 orderDetail       = new MutableLiveData<>();
    public MutableLiveData<IcCardRechargeBean>              rechargeBean      = new MutableLiveData<>();
    public MutableLiveData<IcCardRechargeResultCheckBean>   rechargeCheckResult = new MutableLiveData<>();
    public MutableLiveData<OrderDetailBean>                 queryOrderDetail  = new MutableLiveData<>();
    /**
     * Only queryOrder writes this field, and only with a failure message.
     */
    public MutableLiveData<String>                          queryError        = new MutableLiveData<>();

    public IcCardOrderViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public void loadCities() {
        showLoading();
        ApiClient.getApi().listIcCardCities(ApiClient.getJsonParam(new AskBodyBean()))
                .observe(owner, r -> {
                    dismissLoading();
                    // A failed response shows its message; cityList keeps its previous value.
                    if (r.isSuccess()) cityList.setValue(r.getData());
                    else showError(r.getMsg());
                });
    }

    public void loadCardInfo(String cardCode, String cityCode) {
        // An empty or null card code returns before showLoading, so no indicator appears and
        // cardInfo is unchanged.
        if (TextUtils.isEmpty(cardCode)) return;
        showLoading();
        Map<String, Object> m = new ArrayMap<>();
        m.put("cardCode", cardCode);
        m.put("cityCode", cityCode);
        ApiClient.getApi().getIcCardInfo(ApiClient.getJsonParam(m))
                .observe(owner, r -> {
                    dismissLoading();
                    if (r.isSuccess()) cardInfo.setValue(r.getData());
                    else showError(r.getMsg());
                });
    }

    public void createOrder(String cardCode, String cityCode, String money) {
        showLoading();
        Map<String, Object> m = new ArrayMap<>();
        m.put("cardCode", cardCode);
        // The city code goes under the areaCode key here, whereas loadCardInfo sends it as
        // cityCode.
        m.put("areaCode", cityCode);
        // The amount arrives in whole units and is sent in hundredths: "50" becomes 50 * 100 =
        // 5000, sent as "5000". A null or non-integer string throws NumberFormatException after
        // showLoading has run. Values above 21474836 overflow int.
        m.put("rechargeMoney", String.valueOf(Integer.valueOf(money) * 100));
        // dataSource, rechargeType and payType are sent with the same fixed codes on every order.
        m.put("dataSource", "1");
        m.put("rechargeType", "2");
        m.put("payType", "1");
        ApiClient.getApi().createIcCardOrder(ApiClient.getJsonParam(m))
                .observe(owner, r -> {
                    dismissLoading();
                    if (r.isSuccess()) newOrderResult.setValue(r.getData());
                    else showError(r.getMsg());
                });
    }

    public void loadOrderDetail(String payId, int slot) {
        showLoading();
        Map<String, Object> m = new ArrayMap<>();
        // payId is sent as orderId.
        m.put("orderId", payId);
        m.put("slot", slot);
        ApiClient.getApi().getIcCardOrderInfo(ApiClient.getJsonParam(m))
                .observe(owner, r -> {
                    dismissLoading();
                    if (r.isSuccess()) orderDetail.setValue(r.getData());
                    else {
                        // A failed detail load sets orderDetail to null, so observers stop showing
                        // an earlier order.
                        orderDetail.setValue(null);
                        showError(r.getMsg());
                    }
                });
    }

    public void recharge(String cardNo, String amount, String cityCode) {
        showLoading();
        Map<String, Object> m = new ArrayMap<>();
        // The amount argument is not sent: the amount and payType keys carry the same fixed values
        // on every call.
        m.put("cardNo", cardNo);
        m.put("amount", 1);
        m.put("payType", "weixin");
        m.put("cityCode", cityCode);
        ApiClient.getApi().rechargeIcCardOrder(ApiClient.getJsonParam(m))
                .observe(owner, r -> {
                    dismissLoading();
                    if (r.isSuccess()) rechargeBean.setValue(r.getData());
                    else showError(r.getMsg());
                });
    }

    /**
     * The int amount is sent unchanged, with no unit conversion, and a successful result lands in
     * queryOrderDetail.
     */
    public void queryOrder(String cardNo, String cityCode, int amount) {
        showLoading();
        Map<String, Object> m = new ArrayMap<>();
        m.put("cardNo", cardNo);
        m.put("cityCode", cityCode);
        m.put("amount", amount);
        ApiClient.getApi().checkIcCardRecharge(ApiClient.getJsonParam(m))
                .observe(owner, r -> {
                    dismissLoading();
                    if (r.isSuccess()) queryOrderDetail.setValue(r.getData());
                    else queryError.setValue(r.getMsg());
                });
    }

    /**
     * Looks up a recharge status by payId and slot, with slot sent as an int as in
     * loadOrderDetail. A failure leaves rechargeCheckResult unchanged.
     */
    public void checkRechargeResult(String payId, int slot) {
        showLoading();
        Map<String, Object> m = new ArrayMap<>();
        m.put("payId", payId);
        m.put("slot", slot);
        ApiClient.getApi().checkIcCardRechargeResult(ApiClient.getJsonParam(m))
                .observe(owner, r -> {
                    dismissLoading();
                    if (r.isSuccess()) rechargeCheckResult.setValue(r.getData());
                    else showError(r.getMsg());
                });
    }
}
