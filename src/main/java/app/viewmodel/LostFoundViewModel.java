/*
 * Wraps the lost-and-found and city notice requests: publishing an item, paging through items,
 * listing notices for the current location and loading one notice. Each method sends a map through
 * ApiClient.getJsonParam, observes the response with the constructor's lifecycle owner, then
 * copies the data into one of the public LiveData fields or reports the message through showError.
 * The loading indicator is shown for every call except fetchNotices and is dismissed first in each
 * callback, so it clears on success and failure alike.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.raltarex.commonsdk.entity.app.LostFoundBean;
import com.raltarex.commonsdk.entity.app.MainNoticeCityBean;
import com.raltarex.db.entities.Location;
import com.raltarex.libnet.network.BaseBean.ApiResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseViewModel;
import app.network.ApiClient;

public class LostFoundViewModel extends BaseViewModel {

    public MutableLiveData<List<MainNoticeCityBean>> notices = new MutableLiveData<>();
    public MutableLiveData<MainNoticeCityBean> noticeDetail = new MutableLiveData<>();
    public MutableLiveData<List<LostFoundBean>> lostFoundList = new MutableLiveData<>();
    public MutableLiveData<Boolean> publishSuccess = new MutableLiveData<>();

    public LostFoundViewModel(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The image argument travels under the key "img" while the other arguments keep their own
     * names; publishSuccess is set on both outcomes, with false set before the error message is
     * shown.
     */
    public void publishLostFound(String name, String address, String time, String phone, String descriptor, String image) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("address", address);
        map.put("time", time);
        map.put("phone", phone);
        map.put("descriptor", descriptor);
        map.put("img", image);

        ApiClient.getApi().addLostFound(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    publishSuccess.setValue(true);
                } else {
                    publishSuccess.setValue(false);
                    showError(response.getMsg());
                }
            }
        });
    }

    public void queryLostFound(String userId, String name, int type, int page, int pageSize) {
        showLoading();
        Map<String, Object> map = new HashMap<>();

        // TextUtils.isEmpty treats null and "" alike, so the userId key is left out entirely in
        // both cases, whereas name is always put into the map, even when null.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        map.put("name", name);
        map.put("type", type);
        map.put("page", page);
        map.put("pageSize", pageSize);

        ApiClient.getApi().listLostFound(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<List<LostFoundBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<LostFoundBean>> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    lostFoundList.setValue(response.getData());
                } else {
                    // A failed query publishes null, replacing any list from an earlier page, so
                    // observers must handle a null value.
                    lostFoundList.setValue(null);
                    showError(response.getMsg());
                }
            }
        });
    }

    public void fetchNotices() {
        Location location = getLocation();
        // Without a stored location the request still goes out, carrying an empty cityCode rather
        // than being skipped.
        String cityCode = location != null ? location.cityCode : "";

        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", cityCode);

        ApiClient.getApi().listNoticeCities(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<List<MainNoticeCityBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<MainNoticeCityBean>> response) {
                if (response.isSuccess()) {
                    // postValue is used here instead of setValue; it queues the update to the main
                    // thread, and if several arrive before it runs only the last one is delivered.
                    notices.postValue(response.getData());
                } else {
                    showError(response.getMsg());
                }
            }
        });
    }

    public void fetchNoticeDetail(long id) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        ApiClient.getApi().getNoticeDetail(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<MainNoticeCityBean>>() {
            @Override
            public void onChanged(ApiResponse<MainNoticeCityBean> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    noticeDetail.setValue(response.getData());
                } else {
                    showError(response.getMsg());
                }
            }
        });
    }
}
