/*
 * Looks up the transit cards registered to a real name and ID number, and submits a card request
 * keyed by card code, ID number and city. Each request runs through an owner-bound observe
 * callback that hides the loading indicator, then publishes the data or shows the server message.
 */
package app.iccard;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.base.BaseViewModel;

import com.raltarex.commonsdk.entity.iccard.IcCardInfos;

import java.util.Map;

/**
 * 公交卡实名验证 ViewModel
 * 封装查询人卡信息、提交实名验证请求
 */
public class IcCardVerifyViewModel extends BaseViewModel {

    public MutableLiveData<IcCardInfos> cardInfos = new MutableLiveData<>();
    public MutableLiveData<Boolean>     payResult = new MutableLiveData<>();

    public IcCardVerifyViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public void queryCardInfo(String realname, String idCard) {
        showLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put("realname", realname);
        params.put("idCard", idCard);
        ApiClient.getApi().listIcCards(ApiClient.getJsonParam(params))
                .observe(owner, response -> {
                    dismissLoading();
                    if (response.isSuccess()) {
                        cardInfos.setValue(response.getData());
                    } else {
                        showError(response.getMsg());
                    }
                });
    }

    public void verifyCard(String cardCode, String idCard, String cityCode) {
        showLoading();
        Map<String, Object> map = new ArrayMap<>();
        map.put("cardCode", cardCode);
        map.put("idCard", idCard);
        map.put("cityCode", cityCode);
        // This request goes to reportIcCardLoss. Success posts true to payResult and returns
        // before showError, while failure leaves payResult untouched.
        ApiClient.getApi().reportIcCardLoss(ApiClient.getJsonParam(map))
                .observe(owner, response -> {
                    dismissLoading();
                    if (response.isSuccess()) {
                        // Unlike setValue elsewhere, postValue delivers true on a later
                        // main-thread pass rather than at once.
                        payResult.postValue(true);
                        return;
                    }
                    showError(response.getMsg());
                });
    }
}
