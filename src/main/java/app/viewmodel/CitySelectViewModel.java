/*
 * Sends one request with an empty AskBodyBean per loadCities call and publishes the returned list
 * to cityList for the city picker to observe.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.raltarex.commonsdk.entity.app.CityCodeBean;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import java.util.List;

import app.base.BaseViewModel;
import app.network.ApiClient;

/**
 * Loads the cities offered by the city picker.
 */
public class CitySelectViewModel extends BaseViewModel {

    /**
     * Null until the first successful load; each later success replaces the whole list.
     */
    public MutableLiveData<List<CityCodeBean>> cityList = new MutableLiveData<>();

    public CitySelectViewModel(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * On failure the message is shown and cityList is left unchanged.
     */
    public void loadCities() {
        showLoading();
        ApiClient.getApi().listCityCodes(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, new Observer<ApiResponse<List<CityCodeBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<CityCodeBean>> response) {
                dismissLoading();
                // A success with null data only ends loading: neither cityList nor an error is
                // posted.
                if (response.isSuccess() && response.getData() != null) {
                    cityList.setValue(response.getData());
                } else if (!response.isSuccess()) {
                    showError(response.getMsg());
                }
            }
        });
    }
}
