/*
 * Runs the charter screens' server calls: a paged listing, one detail by id, the car type
 * dictionary, and submitting a new charter. Each method calls showLoading, packs its arguments
 * into a map that ApiClient.getJsonParam turns into the request parameter, and observes the
 * returned LiveData with owner. Each callback calls dismissLoading first. On success it publishes
 * the data into one of the public MutableLiveData fields; otherwise it passes the server message
 * to showError and leaves that field's previous value in place.
 */
package app.charter;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;

import com.raltarex.commonsdk.entity.charter.CarTypeBean;
import com.raltarex.commonsdk.entity.charter.CharterBean;
import com.raltarex.commonsdk.entity.charter.CharterDetailBean;
import com.raltarex.libnet.network.BaseBean.ApiResponse;

import java.util.List;
import java.util.Map;

import app.network.ApiClient;

public class CharterViewModel extends BaseViewModel {
    /**
     * Set to true by loadCharters after every response, success or failure, so a screen can stop
     * its refresh or paging indicator even when no list arrives.
     */
    public MutableLiveData<Boolean> loadFinished = new MutableLiveData<>();
    public MutableLiveData<CharterDetailBean> charterDetail = new MutableLiveData<>();
    public MutableLiveData<List<CarTypeBean>> carTypes = new MutableLiveData<>();
    public MutableLiveData<List<CharterBean>> charters = new MutableLiveData<>();
    public MutableLiveData<Integer> submitResult = new MutableLiveData<>();

    public CharterViewModel(LifecycleOwner owner) {
        super(owner);
    }

    public void loadCharters(int pageNo) {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        map.put("page", pageNo);
        // Observing with a LifecycleOwner ties this callback to its lifecycle. LiveData delivers
        // onChanged on the main thread, which setValue requires, only while the owner is at least
        // started, and it drops the observer once the owner is destroyed.
        ApiClient.getApi().listCars(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<List<CharterBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<CharterBean>> response) {
                dismissLoading();
                loadFinished.setValue(true);
                if (response.isSuccess()) {
                    charters.setValue(response.getData());
                } else {
                    showError(response.getMsg());
                }
            }
        });
    }

    /**
     * The id is boxed as a Long under the key "id". A successful response replaces charterDetail
     * and leaves loadFinished untouched.
     */
    public void loadCharterDetail(long id) {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        map.put("id", id);
        ApiClient.getApi().getCarDetail(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<CharterDetailBean>>() {
            @Override
            public void onChanged(ApiResponse<CharterDetailBean> response) {
                dismissLoading();

                if (response.isSuccess()) {
                    charterDetail.setValue(response.getData());
                } else {
                    showError(response.getMsg());
                }
            }
        });
    }

    public void loadCarTypes() {
        showLoading();
        Map<Object, Object> map = new ArrayMap<>();
        // The map stays empty, so the request carries no fields of its own.
        ApiClient.getApi().listCarDict(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<List<CarTypeBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<CarTypeBean>> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    carTypes.setValue(response.getData());
                } else {
                    showError(response.getMsg());
                }
            }
        });
    }

    /**
     * The caller builds the whole request map. On success, submitResult receives the integer the
     * server returns as data.
     */
    public void submitCharter(Map<Object,Object> map) {
        showLoading();
        ApiClient.getApi().addCar(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Integer>>() {
            @Override
            public void onChanged(ApiResponse<Integer> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    submitResult.setValue(response.getData());
                } else {
                    showError(response.getMsg());
                }
            }
        });
    }
}
