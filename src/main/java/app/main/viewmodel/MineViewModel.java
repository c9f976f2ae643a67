package app.main.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import app.base.BaseViewModel;
import app.util.AppContext;
import app.network.ApiClient;

/**
 * Backs the "mine" tab: withdraws a pending account-deletion application. On success the user's
 * statistics are fetched again and stored, so the tab no longer shows the application, and only
 * then is cancelLogoffResult set to true.
 */
public class MineViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> cancelLogoffResult = new MutableLiveData<>();

    public MineViewModel(LifecycleOwner owner) {
        super(owner);
    }

    public void cancelLogoff() {
        showLoading();
        ApiClient.getApi().cancelLogoff(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, response -> {
            if (!response.isSuccess()) {
                dismissLoading();
                showError(response.getMsg());
                cancelLogoffResult.setValue(false);
                return;
            }
            ApiClient.getApi().getUserStatistics(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, statistics -> {
                dismissLoading();
                if (statistics.isSuccess()) {
                    AppContext.getInstance().getUserStatisticsDao().insert(statistics.getData());
                    cancelLogoffResult.setValue(true);
                } else {
                    showError(statistics.getMsg());
                    cancelLogoffResult.setValue(false);
                }
            });
        });
    }
}
