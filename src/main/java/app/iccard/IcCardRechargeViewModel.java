/*
 * Backs a transit-card recharge screen. It reads the card over NFC on a background thread and
 * issues the server calls for cities, card details, order creation, order detail and the recharge
 * check. Each network method shows the loading indicator and serializes a parameter map through
 * ApiClient.getJsonParam. In a callback bound to the owner's lifecycle, it hides the indicator and
 * writes the payload to one LiveData field. Most failures go to showError, but the recharge check
 * reports its message through rechargeError.
 */
package app.iccard;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.base.BaseViewModel;
import app.nfc.CardBusiness;

import com.raltarex.commonsdk.entity.iccard.IcCardCityBean;
import com.raltarex.commonsdk.entity.iccard.IcCardInfo;
import com.raltarex.commonsdk.entity.iccard.IcCardRechargeBean;
import com.raltarex.commonsdk.entity.iccard.IcCardRechargeResultCheckBean;
import com.raltarex.commonsdk.entity.iccard.NfcResult;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.commonsdk.entity.iccard.OrdinaryNewOrderBean;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import java.util.List;
import java.util.Map;

/**
 * 公交卡充值 ViewModel
 * 封装 NFC 操作、服务端订单创建、充值、查询等网络请求
 */
public class IcCardRechargeViewModel extends BaseViewModel {

    /**
     * nfcResult is the only field written from a background thread, through postValue in
     * readNfcCard. The other fields this class writes are set on the main thread.
     */
    public MutableLiveData<NfcResult>                   nfcResult          = new MutableLiveData<>();
    public MutableLiveData<IcCardRechargeResultCheckBean> rechargeCheckResult = new MutableLiveData<>();
    public MutableLiveData<OrderDetailBean>             rechargeOrderDetail  = new MutableLiveData<>();
    public MutableLiveData<OrderDetailBean>             pendingOrderDetail   = new MutableLiveData<>();
    public MutableLiveData<String>                      orderError         = new MutableLiveData<>();
    public MutableLiveData<String>                      rechargeError      = new MutableLiveData<>();
    public MutableLiveData<List<IcCardCityBean>>        cityList           = new MutableLiveData<>();
    public MutableLiveData<IcCardInfo>                  cardInfo           = new MutableLiveData<>();
    public MutableLiveData<OrdinaryNewOrderBean>        newOrder           = new MutableLiveData<>();

    public MutableLiveData<OrdinaryNewOrderBean> newOrderResult      = new MutableLiveData<>();
    public MutableLiveData<OrderDetailBean>      orderDetailResult   = new MutableLiveData<>();
    public MutableLiveData<IcCardRechargeBean>   rechargeBean        = new MutableLiveData<>();

    public IcCardRechargeViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /** 在子线程读取 NFC 卡信息，结果通过 LiveData 返回 */
    public void readNfcCard() {
        // Each call starts a new thread, so the card operation stays off the main thread. Two
        // calls run two operations at once, and each posts its own result.
        new Thread() {
            @Override
            public void run() {
                NfcResult r = CardBusiness.runOperation(0, "");
                // postValue is needed because LiveData.setValue may only be called on the main
                // thread. The value reaches observers later, on the main thread.
                nfcResult.postValue(r);
            }
        }.start();
    }

    /** 加载城市列表 */
    public void loadCities() {
        showLoading();
        AskBodyBean body = new AskBodyBean();
        // The city request sends a newly built AskBodyBean with no fields set here.
        ApiClient.getApi().listIcCardCities(ApiClient.getJsonParam(body))
                .observe(owner, response -> {
                    dismissLoading();
                    // A failed response shows its message; cityList keeps its previous value.
                    if (response.isSuccess()) {
                        cityList.setValue(response.getData());
                    } else {
                        showError(response.getMsg());
                    }
                });
    }

    /** 加载人卡信息 */
    public void loadCardInfo(String cardCode, String cityCode) {
        showLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put("cardCode", cardCode);
        params.put("cityCode", cityCode);
        ApiClient.getApi().getIcCardInfo(ApiClient.getJsonParam(params))
                .observe(owner, response -> {
                    dismissLoading();
                    if (response.isSuccess()) {
                        cardInfo.setValue(response.getData());
                    } else {
                        showError(response.getMsg());
                    }
                });
    }

    /** 创建充值订单（普通充值模式） */
    public void createRechargeOrder(String cardCode, String cityCode, String money) {
        showLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put("cardCode", cardCode);
        params.put("areaCode", cityCode);
        // Whole units become hundredths: "20" yields 20 * 100 = 2000, sent as "2000". A null or
        // non-integer string throws NumberFormatException after the loading indicator is already
        // showing.
        params.put("rechargeMoney", String.valueOf(Integer.valueOf(money) * 100));
        params.put("dataSource", "1");
        params.put("rechargeType", "2");
        params.put("payType", "1");
        ApiClient.getApi().createIcCardOrder(ApiClient.getJsonParam(params))
                .observe(owner, response -> {
                    dismissLoading();
                    if (response.isSuccess()) {
                        newOrderResult.setValue(response.getData());
                    } else {
                        showError(response.getMsg());
                    }
                });
    }

    /** 查询充值订单详情 */
    public void loadOrderDetail(String orderId, int slot) {
        showLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put("orderId", orderId);
        params.put("slot", slot);
        ApiClient.getApi().getIcCardOrderInfo(ApiClient.getJsonParam(params))
                .observe(owner, response -> {
                    dismissLoading();
                    if (response.isSuccess()) {
                        orderDetailResult.setValue(response.getData());
                    } else {
                        // Clearing orderDetailResult to null on failure lets observers tell a
                        // failed lookup from an earlier successful one.
                        orderDetailResult.setValue(null);
                        showError(response.getMsg());
                    }
                });
    }

    /** 提交充值请求 */
    public void recharge(String cardNo, String cityCode, int amount) {
        showLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put("cardNo", cardNo);
        params.put("cityCode", cityCode);
        params.put("amount", amount);
        // The request goes to checkIcCardRecharge with the int amount unchanged. Success fills
        // rechargeOrderDetail, and failure writes rechargeError without calling showError.
        ApiClient.getApi().checkIcCardRecharge(ApiClient.getJsonParam(params))
                .observe(owner, response -> {
                    dismissLoading();
                    if (response.isSuccess()) {
                        rechargeOrderDetail.setValue(response.getData());
                    } else {
                        rechargeError.setValue(response.getMsg());
                    }
                });
    }
}
