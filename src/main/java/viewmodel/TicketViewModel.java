package viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raltarex.commonsdk.entity.ticket.TicketCodeBean;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.commonsdk.entity.ticket.TicketRuleBean;
import com.raltarex.commonsdk.entity.ticket.TicketTypeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.BaseViewModel;
import app.network.ApiClient;

/**
 * Coupons: the coupon centre's types, a coupon looked up by its serial number and bound to the
 * user, the user's coupons by status and type, the ones given away, giving one to a phone number,
 * a merchant coupon's redeem code and the coupon rules.
 */
public class TicketViewModel extends BaseViewModel {
    public MutableLiveData<List<TicketTypeBean>> ticketTypes = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshFinished = new MutableLiveData<>();
    public MutableLiveData<TicketInfoBean> ticketInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();
    public MutableLiveData<TicketInfoBean> ticketInfoData = new MutableLiveData<>();
    public MutableLiveData<TicketCodeBean> ticketCodeData = new MutableLiveData<>();
    public MutableLiveData<TicketRuleBean> ticketRuleData = new MutableLiveData<>();
    public MutableLiveData<List<TicketInfoBean>> ticketListData = new MutableLiveData<>();
    public MutableLiveData<List<TicketInfoBean>> givenListData = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshDone = new MutableLiveData<>();
    public MutableLiveData<Boolean> givingSuccess = new MutableLiveData<>();

    public TicketViewModel(LifecycleOwner owner) {
        super(owner);
    }

    /** The coupon types of the coupon centre. */
    public void loadData() {
        showLoading();
        ApiClient.getApi().listCouponTypes(ApiClient.getJsonParam(new ArrayMap<String, Object>())).observe(owner, response -> {
            resetStatus();
            refreshFinished.setValue(true);
            if (response.isSuccess()) {
                ticketTypes.setValue(response.getData());
            } else {
                showMessage(response.getMsg());
            }
        });
    }

    /** A coupon by its serial number (typed or scanned), for binding. */
    public void queryTicket(String serialNumber) {
        detail(serialNumber, ticketInfo);
    }

    /** A coupon by its serial number, for the merchant coupon screen. */
    public void getTicketInfo(String serialNumber) {
        detail(serialNumber, ticketInfoData);
    }

    private void detail(String serialNumber, MutableLiveData<TicketInfoBean> target) {
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("serialNumber", serialNumber);
        ApiClient.getApi().getCouponDetail(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()) {
                target.setValue(response.getData());
            } else {
                showMessage(response.getMsg());
            }
        });
    }

    /** Binds the coupon to the user; the screen closes once it is bound. */
    public void bindTicket(String serialNumber) {
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("serialNumber", serialNumber);
        ApiClient.getApi().bindCoupon(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()) {
                showMessage("领取成功");
                closeEvent.setValue(true);
            } else {
                showMessage(response.getMsg());
            }
        });
    }

    /** The user's coupons of one status ("1" unused, "2" used, "3" expired) and type, by page. */
    public void loadTicketList(String status, int page, String couponType) {
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("status", status);
        param.put("page", page);
        param.put("couponType", couponType);
        ApiClient.getApi().queryCoupons(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            refreshDone.setValue(true);
            if (response.isSuccess()) {
                ticketListData.setValue(response.getData());
            } else {
                ticketListData.setValue(null);
                showMessage(response.getMsg());
            }
        });
    }

    /** The coupons of the type the user gave away, by page. */
    public void loadGivenList(int page, String couponType) {
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("couponType", couponType);
        ApiClient.getApi().listGivenCoupons(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            refreshDone.setValue(true);
            if (response.isSuccess() && response.getData() != null) {
                givenListData.setValue(response.getData());
            } else {
                givenListData.setValue(new ArrayList<>());
                showMessage(response.getMsg());
            }
        });
    }

    /** Gives the coupon to the user of the phone number. */
    public void giveTicket(String mobile, String serialNumber) {
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("mobile", mobile);
        param.put("serialNumber", serialNumber);
        ApiClient.getApi().giveCoupon(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()) {
                givingSuccess.setValue(true);
            } else {
                showMessage(response.getMsg());
            }
        });
    }

    /** A fresh redeem code of the merchant coupon. */
    public void getTicketCode(String serialNumber) {
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("serialNumber", serialNumber);
        ApiClient.getApi().redeemCouponCode(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()) {
                ticketCodeData.setValue(response.getData());
            } else {
                showMessage(response.getMsg());
            }
        });
    }

    /** The coupon rules (an HTML text and its title). */
    public void getTicketRule() {
        showLoading();
        ApiClient.getApi().getCouponRule(ApiClient.getJsonParam(new ArrayMap<String, Object>())).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()) {
                ticketRuleData.setValue(response.getData());
            } else {
                showMessage(response.getMsg());
            }
        });
    }
}
