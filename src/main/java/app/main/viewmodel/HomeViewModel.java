package app.main.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raltarex.commonsdk.entity.app.BannerBean;
import com.raltarex.commonsdk.entity.app.MainCategoryBean;
import com.raltarex.commonsdk.entity.app.MainNoticeCityBean;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseViewModel;
import app.network.ApiClient;

/**
 * Backs the home tab: the category grid, the banners and the city notices of the chosen city, and
 * the coupon a scanned ticket code stands for. The home feed is built in the order the fragment
 * asks: categories, then banners, then notices, then refreshHomeData.
 */
public class HomeViewModel extends BaseViewModel {

    public MutableLiveData<List<MainCategoryBean>> categoryListData = new MutableLiveData<>();
    public MutableLiveData<List<BannerBean>> bannerListData = new MutableLiveData<>();
    public MutableLiveData<List<MainNoticeCityBean>> noticeCityListData = new MutableLiveData<>();
    public MutableLiveData<TicketInfoBean> ticketInfoData = new MutableLiveData<>();
    public MutableLiveData<Map<Object, Object>> homeDataResult = new MutableLiveData<>();

    public HomeViewModel(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The menu comes in groups; the first group holds the services chosen for the home page (as
     * MoreServiceActivity edits them), and those are the home tiles. A failed request still
     * publishes (null), so the fragment ends the refresh and goes on.
     */
    public void getCategoryList(String cityCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", cityCode);
        ApiClient.getApi().listHomeMenus(ApiClient.getJsonParam(map)).observe(owner, response -> {
            List<MainCategoryBean> groups = response.isSuccess() ? response.getData() : null;
            if (!response.isSuccess()) {
                showError(response.getMsg());
            }
            categoryListData.setValue(groups == null || groups.isEmpty() ? null : groups.get(0).getChild());
        });
    }

    /** place: 2 = the home page's banners. */
    public void getBannerList(int place, String cityCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("place", place);
        map.put("cityCode", cityCode);
        ApiClient.getApi().listBanners(ApiClient.getJsonParam(map)).observe(owner, response ->
                bannerListData.setValue(response.isSuccess() ? response.getData() : null));
    }

    public void getNoticeCityList(String cityCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", cityCode);
        ApiClient.getApi().listNoticeCities(ApiClient.getJsonParam(map)).observe(owner, response ->
                noticeCityListData.setValue(response.isSuccess() ? response.getData() : null));
    }

    /** Tells the fragment that every part of the home feed has arrived. */
    public void refreshHomeData() {
        homeDataResult.setValue(new HashMap<>());
    }

    public void getTicketInfo(String serialNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("serialNumber", serialNumber);
        showLoading();
        ApiClient.getApi().getCouponDetail(ApiClient.getJsonParam(map)).observe(owner, response -> {
            dismissLoading();
            if (response.isSuccess()) {
                ticketInfoData.setValue(response.getData());
            } else {
                showError(response.getMsg());
            }
        });
    }
}
