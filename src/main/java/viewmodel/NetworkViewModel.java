package viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raltarex.commonsdk.entity.network.NetworkBean;
import com.raltarex.db.entities.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.BaseViewModel;
import app.network.ApiClient;

/**
 * Service outlets of a city by type or name, nearest first from the device's last stored location
 * (none stored: the server's order).
 */
public class NetworkViewModel extends BaseViewModel {
    public MutableLiveData<List<NetworkBean>> networkList = new MutableLiveData<>();

    public NetworkViewModel(LifecycleOwner owner) {
        super(owner);
    }

    /** The outlets of the city ("" any) whose name holds the text ("" any), of the type ("" any). */
    public void getNetworkList(String cityCode, String name, String type) {
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("cityCode", cityCode);
        param.put("dotName", name);
        param.put("type", type);
        Location location = getLocation();
        if (location != null && location.lat != null && location.lng != null) {
            param.put("lat", location.lat);
            param.put("lng", location.lng);
        }
        ApiClient.getApi().listOutlets(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess() && response.getData() != null) {
                networkList.setValue(response.getData());
            } else {
                networkList.setValue(new ArrayList<>());
                showMessage(response.getMsg());
            }
        });
    }

    /** The outlets whose name holds the typed text. */
    public void searchNetworks(String cityCode, String name, String type) {
        getNetworkList(cityCode, name, type);
    }
}
