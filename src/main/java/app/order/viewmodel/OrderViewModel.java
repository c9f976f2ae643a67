/*
 * Each call becomes a JSON request built from an ArrayMap, and the returned LiveData is observed
 * with the owner, so results arrive on the owner's lifecycle. Every request raises the loading
 * state, and its observer drops it before anything else; failures show the server message. Both
 * public refund methods run the one package-private refund and differ only in the LiveData they
 * set to true on acceptance.
 */
package app.order.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;

import java.util.List;
import java.util.Map;

import app.base.BaseViewModel;
import app.network.ApiClient;

/**
 * IC card recharge orders: a page of a card's orders by status and month, an order's detail, and
 * refunds. Used by the order list's tabs and the order detail screen.
 */
public class OrderViewModel extends BaseViewModel {
    public static final int PAGE_SIZE = 10;

    public MutableLiveData<List<OrderDetailBean>> orders = new MutableLiveData<>();
    /** Number of pages the server holds for the last query. */
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    /**
     * Set to true after every list response, failed or not, before orders or the error are posted.
     */
    public MutableLiveData<Boolean> loadFinished = new MutableLiveData<>();
    public MutableLiveData<Boolean> refundSuccess = new MutableLiveData<>();
    public MutableLiveData<OrderDetailBean> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> finishLiveData = new MutableLiveData<>();

    public OrderViewModel(LifecycleOwner owner) {
        super(owner);
    }

    /** status: all/write/written/refund/refunded; month: yyyy-MM; page is 0-based. */
    public void loadOrders(String status, String month, int page, String cardNo) {
        showLoading();
        Map<String, Object> m = new ArrayMap<>();
        m.put("status", status);
        m.put("month", month);
        m.put("page", page);
        m.put("pageSize", PAGE_SIZE);
        m.put("cardNo", cardNo);
        ApiClient.getApi().listIcCardOrders(ApiClient.getJsonParam(m)).observe(owner, r -> {
            dismissLoading();
            loadFinished.setValue(true);
            if (r.isSuccess()) {
                totalCount.setValue(r.getTotalPage());
                // A successful response without data posts an empty list, so on success observers
                // get a list, never null.
                orders.setValue(r.getData() == null ? new java.util.ArrayList<>() : r.getData());
            } else {
                showError(r.getMsg());
            }
        });
    }

    public void applyRefund(String orderId, String slot) {
        refund(orderId, slot, refundSuccess);
    }

    /** The detail screen's refund: closes the screen when it is accepted. */
    public void refund(String orderId, String slot) {
        refund(orderId, slot, finishLiveData);
    }

    void refund(String orderId, String slot, MutableLiveData<Boolean> done) {
        showLoading();
        Map<String, Object> m = new ArrayMap<>();
        m.put("orderId", orderId);
        m.put("slot", slot);
        ApiClient.getApi().refundIcCardOrder(ApiClient.getJsonParam(m)).observe(owner, r -> {
            dismissLoading();
            // Accepted only when the call succeeds and its data is Boolean TRUE; a success with
            // false or null data goes to showError like a failure.
            if (r.isSuccess() && Boolean.TRUE.equals(r.getData())) {
                done.setValue(true);
            } else {
                showError(r.getMsg());
            }
        });
    }

    public void loadDetail(String orderId, String slot) {
        showLoading();
        Map<String, Object> m = new ArrayMap<>();
        m.put("orderId", orderId);
        m.put("slot", slot);
        ApiClient.getApi().getIcCardOrderInfo(ApiClient.getJsonParam(m)).observe(owner, r -> {
            dismissLoading();
            // A success without data counts as a failure, so detailLiveData is only ever set to a
            // non-null bean.
            if (r.isSuccess() && r.getData() != null) detailLiveData.setValue(r.getData());
            else showError(r.getMsg());
        });
    }
}
