/*
 * Loads and saves the home menu categories through ApiClient, sending the fixed "cityCode" value
 * shown below with each request. Each method builds a parameter map, wraps it with
 * ApiClient.getJsonParam, and observes the returned LiveData with the owner passed to the
 * constructor, so results arrive only while that lifecycle is active. Results are pushed into the
 * public LiveData fields for the UI to watch, and failures go through showError.
 */
package app.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.raltarex.commonsdk.entity.app.MainCategoryBean;
import com.raltarex.libnet.network.BaseBean.ApiResponse;

import java.util.List;
import java.util.Map;

import app.base.BaseViewModel;
import app.network.ApiClient;

public class CategoryViewModel extends BaseViewModel {

    public RequestHelper requestHelper;
    public MutableLiveData<List<MainCategoryBean>> categories = new MutableLiveData<>();
    public MutableLiveData<Boolean> categoryAdded = new MutableLiveData<>();

    public CategoryViewModel(LifecycleOwner owner) {
        super(owner);
        // Built with the same lifecycle owner that every request in this class observes with.
        this.requestHelper = new RequestHelper(owner);
    }

    public void fetchCategories() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("cityCode", "421181");
        showLoading();
        ApiClient.getApi().listHomeMenus(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<List<MainCategoryBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<MainCategoryBean>> listApiResponse) {
                dismissLoading();

                // On failure categories keeps its previous value and only the error message is
                // reported.
                if (listApiResponse.isSuccess()) {
                    categories.setValue(listApiResponse.getData());
                } else {
                    showError(listApiResponse.getMsg());
                }
            }
        });
    }

    /**
     * categorysId is sent as-is under the key "categorys"; categoryAdded receives true or false
     * for every response, whereas fetchCategories reports a failure only as an error.
     */
    public void saveCategories(String categorysId) {
        showLoading();
        Map<String, Object> map = new ArrayMap<>();
        map.put("cityCode", "421181");
        map.put("categorys", categorysId);

        ApiClient.getApi().updateMenu(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> stringApiResponse) {
                dismissLoading();
                if (stringApiResponse.isSuccess()) {
                    categoryAdded.setValue(true);
                } else {
                    showError(stringApiResponse.getMsg());
                    categoryAdded.setValue(false);
                }
            }
        });
    }

}
