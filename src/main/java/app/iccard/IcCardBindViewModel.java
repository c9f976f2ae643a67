/*
 * Issues the transit-card requests for card lookup, trade history, the city list, the bound-card
 * list and binding or unbinding. Each method builds a parameter map and serializes it with
 * ApiClient.getJsonParam. It then observes the returned LiveData with the owner held by
 * BaseViewModel, wrapping the request in showLoading and dismissLoading. The response data goes
 * into one of the public LiveData fields, or the message goes to showError. Those fields are the
 * state shared with the UI, and no call relies on another having run first.
 */
package app.iccard;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.base.BaseViewModel;

import com.raltarex.commonsdk.entity.iccard.IcCardBindBean;
import com.raltarex.commonsdk.entity.iccard.IcCardCityBean;
import com.raltarex.commonsdk.entity.iccard.IcCardInfo;
import com.raltarex.commonsdk.entity.iccard.IcCardTradeBean;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import java.util.List;
import java.util.Map;

/**
 * 公交卡绑定 ViewModel
 * 封装卡信息、交易记录、城市列表、绑卡列表及绑定/解绑的请求
 */
public class IcCardBindViewModel extends BaseViewModel {

    /**
     * This class writes each field only from observe callbacks, which LiveData runs on the main
     * thread. A value therefore appears when the response arrives, not when the load method
     * returns.
     */
    public MutableLiveData<IcCardInfo>           cardInfo    = new MutableLiveData<>();
    public MutableLiveData<List<IcCardTradeBean>> tradeList  = new MutableLiveData<>();
    public MutableLiveData<List<IcCardCityBean>>  cityList   = new MutableLiveData<>();
    public MutableLiveData<List<IcCardBindBean>>  bindList   = new MutableLiveData<>();
    public MutableLiveData<Boolean>              bindResult  = new MutableLiveData<>();
    public MutableLiveData<Boolean>              unbindResult = new MutableLiveData<>();

    public IcCardBindViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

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

    public void loadTrades(String cardNum, String cityCode, String month) {
        showLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put("month",    month);
        params.put("cardNum",  cardNum);
        params.put("cityCode", cityCode);
        ApiClient.getApi().listIcCardTrades(ApiClient.getJsonParam(params))
                .observe(owner, response -> {
                    dismissLoading();
                    if (response.isSuccess()) {
                        tradeList.setValue(response.getData());
                    } else {
                        // A failed trade query clears the list to null, so observers drop trades
                        // from an earlier month or card. The response code also goes to
                        // statusLiveData alongside the error message.
                        tradeList.setValue(null);
                        showError(response.getMsg());
                        statusLiveData.setValue(response.getCode());
                    }
                });
    }

    public void loadCities() {
        showLoading();
        // The city request sends a newly built AskBodyBean with no fields set here.
        AskBodyBean body = new AskBodyBean();
        ApiClient.getApi().listIcCardCities(ApiClient.getJsonParam(body))
                .observe(owner, response -> {
                    dismissLoading();
                    if (response.isSuccess()) {
                        cityList.setValue(response.getData());
                    } else {
                        showError(response.getMsg());
                    }
                });
    }

    public void bindCard(String cardNo, String cityCode) {
        showLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put("cardNo",   cardNo);
        params.put("cityCode", cityCode);
        ApiClient.getApi().bindIcCard(ApiClient.getJsonParam(params))
                .observe(owner, response -> {
                    dismissLoading();
                    if (response.isSuccess()) {
                        // The Boolean payload is published as it is. When the server reports
                        // success but the payload is false, the message is shown too, so
                        // bindResult observers see false together with an error.
                        bindResult.setValue(response.getData());
                        if (!response.getData()) {
                            showError(response.getMsg());
                        }
                    } else {
                        showError(response.getMsg());
                    }
                });
    }

    public void loadBindList() {
        showLoading();
        Map<String, Object> params = new ArrayMap<>();
        // The bound-card list takes no parameters, so an empty map is serialized.
        ApiClient.getApi().listIcCardBindings(ApiClient.getJsonParam(params))
                .observe(owner, response -> {
                    if (response.isSuccess()) {
                        bindList.setValue(response.getData());
                    } else {
                        showError(response.getMsg());
                    }
                    // Here the loading indicator is dismissed after the data or error is handled,
                    // not before as in the other methods.
                    dismissLoading();
                });
    }

    public void unbindCard(String cardNo) {
        showLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put("cardNo", cardNo);
        ApiClient.getApi().unbindIcCard(ApiClient.getJsonParam(params))
                .observe(owner, response -> {
                    dismissLoading();
                    if (response.isSuccess()) {
                        // On failure unbindResult keeps its previous value and only the message is
                        // shown.
                        unbindResult.setValue(response.getData());
                    } else {
                        showError(response.getMsg());
                    }
                });
    }
}
