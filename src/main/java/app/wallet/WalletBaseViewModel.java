package app.wallet;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raltarex.db.entities.UserStatistics;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import app.base.BaseViewModel;
import app.network.ApiClient;
import app.util.AppContext;

/**
 * Base of the wallet view models: the request state of BaseViewModel, and the step that follows a
 * finished wallet step (startPayFlow), which refreshes the stored user statistics and then posts
 * successEvent.
 */
public class WalletBaseViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> successEvent = new MutableLiveData<>();

    public WalletBaseViewModel(LifecycleOwner owner) {
        super(owner);
    }

    public void startPayFlow() {
        showLoading();
        ApiClient.getApi().getUserStatistics(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, (ApiResponse<UserStatistics> response) -> {
            resetStatus();
            if (response.isSuccess()) {
                AppContext.getInstance().getUserStatisticsDao().insert(response.getData());
                successEvent.setValue(true);
            } else {
                showMessage(response.getMsg());
            }
        });
    }
}
