/*
 * Lifecycle-bound view model for the QR-code payment screens. Each public method builds a
 * parameter map, serializes it with ApiClient.getJsonParam, calls one endpoint from
 * ApiClient.getApi(), and observes the result with the owner given to the constructor. The
 * callback then either publishes the data into one of the MutableLiveData fields or shows the
 * server message. Most methods call showLoading before the request and resetStatus as the first
 * step of the callback. Some requests chain others: submitChannelSort reloads the channels,
 * switchPayType reloads the default card, and loadUserInfo and confirmPayment run loadStatistics,
 * which writes to a local DAO from AppContext instead of LiveData.
 */
package app.qrcode;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.util.AppContext;
import app.network.ApiClient;
import app.util.Logger;

import com.raltarex.commonsdk.entity.app.BannerBean;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelBean;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelSortBean;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeSignBean;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeUserBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeDetailBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeInfoBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeQuestionBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeQuestionDetailBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeRecordBean;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.commonsdk.entity.wallet.BankcardDefaultBean;
import com.raltarex.db.entities.Location;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QrcodeViewModel extends BaseViewModel {
    /**
     * Built from the same lifecycle owner that is handed to BaseViewModel.
     */
    public ProgressHelper loader;

    public QrcodeViewModel(LifecycleOwner owner) {
        super(owner);
        this.loader = new ProgressHelper(owner);
    }

    /**
     * Set to true on every response of loadQrcodeRecords and loadTickets, success or failure;
     * nothing in this class sets it to false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<List<QrcodeQuestionBean>> questionList = new MutableLiveData<>();
    public MutableLiveData<List<QrcodeQuestionDetailBean>> questionDetailList = new MutableLiveData<>();
    public MutableLiveData<QrcodeRecordBean> qrcodeRecord = new MutableLiveData<>();
    public MutableLiveData<QrcodeDetailBean> detail = new MutableLiveData<>();
    public MutableLiveData<List<TicketInfoBean>> ticketList = new MutableLiveData<>();
    /**
     * Written only on a successful loadTickets response, so after a failed page it keeps the
     * previous total.
     */
    public MutableLiveData<Integer> ticketTotal = new MutableLiveData<>();
    public MutableLiveData<BankcardDefaultBean> defaultBankcard = new MutableLiveData<>();
    public MutableLiveData<QrcodeInfoBean> qrcodeInfo = new MutableLiveData<>();
    public MutableLiveData<List<BannerBean>> bannerList = new MutableLiveData<>();
    public MutableLiveData<List<BankCardBean>> bankCardList = new MutableLiveData<>();
    /**
     * Only ever set to true, after confirmPayment succeeds.
     */
    public MutableLiveData<Boolean> paySuccess = new MutableLiveData<>();
    public MutableLiveData<OtherCodeUserBean> otherCodeUser = new MutableLiveData<>();
    public MutableLiveData<List<OtherCodeChannelBean>> channelList = new MutableLiveData<>();
    public MutableLiveData<OtherCodeSignBean> otherCodeSign = new MutableLiveData<>();
    public MutableLiveData<String> payResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> contractSigned = new MutableLiveData<>();  //签约结果

    public void loadBanners() {
        // getLocation is read twice; when it returns null an empty city code is sent rather than
        // leaving the key out.
        String cityCode = getLocation() != null ? getLocation().cityCode : "";
        Map<String, Object> param = new HashMap<>();
        param.put("place", 3);
        param.put("cityCode", cityCode);

        // On failure the message is shown and bannerList keeps whatever it held before.
        ApiClient.getApi().listBanners(ApiClient.getJsonParam(param)).observe(owner, response -> {
            if (response.isSuccess()){
                bannerList.setValue(response.getData());
            }else{
                showMessage(response.getMsg());
            }
        });
    }

    public void loadBankCards(final String accountId){
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        // A null accountId leaves the key out, so the request is built from an empty map.
        if (accountId != null){
            param.put("accountId", accountId);
        }
        ApiClient.getApi().listBankCards(ApiClient.getJsonParam(param)).observe(owner, listApiResponse -> {
            resetStatus();
            // A failure and a success without data both publish null with no message, so observers
            // cannot tell the two apart.
            if (listApiResponse.isSuccess() && listApiResponse.getData() != null){
                bankCardList.setValue(listApiResponse.getData());
            }else{
                bankCardList.setValue(null);
            }
        });
    }

    public void loadQrcodeDetail(String orderNo, int slot){
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("orderNo", orderNo);
        param.put("slot", slot);
        // On failure detail keeps its previous value and only the message is shown.
        ApiClient.getApi().getCodeDetail(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                detail.setValue(response.getData());
            }else{
                showMessage(response.getMsg());
            }
        });
    }

    public void loadQrcodeRecords(String orderStatus, String orderDate, int page, boolean payArrears){
        Map<String, Object> param = new ArrayMap<>();
        // payArrears is only sent when true; false omits the key instead of sending false.
        if (payArrears){
            param.put("payArrears", payArrears);
        }
        param.put("orderStatus", orderStatus);
        param.put("orderDate", orderDate);
        param.put("page", page);
        ApiClient.getApi().listQrcodeRecords(ApiClient.getJsonParam(param)).observe(owner, response -> {
            // This request skips showLoading and resetStatus; raising loading on each response is
            // its only status signal.
            loading.setValue(true);
            if (response.isSuccess()){
                qrcodeRecord.setValue(response.getData());
            }else{
                showMessage(response.getMsg());
            }
        });
    }

    public void fetchPayResult(final String platform, final String channelCode){
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("platform", platform);
        param.put("channelCode", channelCode);
        ApiClient.getApi().preparePlatformContract(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                payResult.setValue(response.getData());
            }else{
                // Null is published before the message so payResult observers also learn that a
                // failed request has ended.
                payResult.setValue(null);
                showMessage(response.getMsg());
            }
        });
    }

    //保存用户的渠道排序
    public void submitChannelSort(final String platform, List<OtherCodeChannelSortBean> sortBeans){
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("platform", platform);
        param.put("channelCode", sortBeans);  //对，此参数名就是有问题
        ApiClient.getApi().getContractSequence(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            // On success the list is not taken from this response; loadOtherCodeChannels fetches
            // it again and republishes channelList.
            if (response.isSuccess()){
                //保存成功，重新加载用户渠道
                loadOtherCodeChannels(platform);
            }else{
                showMessage(response.getMsg());
            }
        });
    }

    //签约
    public void signContract(String platform, String channelCode, String contractNo){
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("platform", platform);
        param.put("channelCode", channelCode);
        param.put("contractNo", contractNo);
        ApiClient.getApi().terminatePlatformContract(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                // contractSigned receives true or false for every response, so observers can react
                // to failure as well as success.
                contractSigned.setValue(true);
            }else{
                contractSigned.setValue(false);
                showMessage(response.getMsg());
            }
        });
    }

    public void loadOtherCodeUser(String platform){
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("platform", platform);
        ApiClient.getApi().getPlatformCodeUser(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                otherCodeUser.setValue(response.getData());
            }else{
                // Failure publishes null and only writes a verbose log with an empty tag; unlike
                // refreshOtherCodeUser, no message is shown.
                otherCodeUser.setValue(null);
                Logger.logVerbose("", response.getMsg());
            }
        });
    }

    public void loadOtherCodeChannels(String platform){
        Map<String, Object> param = new ArrayMap<>();
        param.put("platform", platform);
        // Runs without showLoading or resetStatus; submitChannelSort calls it from its success
        // callback after its own resetStatus.
        ApiClient.getApi().listPlatformPayChannels(ApiClient.getJsonParam(param)).observe(owner, response -> {
            if (response.isSuccess()){
                channelList.setValue(response.getData());
            }else{
                channelList.setValue(null);
                showMessage(response.getMsg());
            }
        });
    }

    public void refreshOtherCodeUser(String platform){
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("platform", platform);
        // Shares otherCodeUser with loadOtherCodeUser, so observers cannot tell which request
        // produced a value; here failure both shows and logs the message.
        ApiClient.getApi().registerPlatformUser(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                otherCodeUser.setValue(response.getData());
            }else{
                otherCodeUser.setValue(null);
                showMessage(response.getMsg());
                Logger.logVerbose("", response.getMsg());
            }
        });
    }

    public void loadQrcodeInfo(String couponNo, String platform){
        // Location order is GPS location, then user location, then 0 for both coordinates when
        // neither exists; this lookup runs on the calling thread before showLoading.
        Location location = AppContext.getInstance().getLocationDao().getGpsLocation();
        if (location == null) {
            location = AppContext.getInstance().getLocationDao().getUserLocation();
        }
        double lng = 0, lat = 0;
        if (location != null) {
            lng = location.getLng();
            lat = location.getLat();
        }
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("lng", lng);
        param.put("lat", lat);
        param.put("platform", platform);
        param.put("couponNo", couponNo);
        ApiClient.getApi().getQrcode(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                qrcodeInfo.setValue(response.getData());
            }else{
                showMessage(response.getMsg());
            }
        });
    }

    public void loadQuestionDetails(List<Long> ids){
        showLoading();
        // The id list itself is serialized as the request body, not wrapped in a map.
        ApiClient.getApi().listAgreementCateIds(ApiClient.getJsonParam(ids)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                questionDetailList.setValue(response.getData());
            }else{
                showMessage(response.getMsg());
            }
        });
    }

    public void loadQuestions(){
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        // An empty parameter map is still passed through getJsonParam like the other requests.
        ApiClient.getApi().listQuestions(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                questionList.setValue(response.getData());
            }else{
                showMessage(response.getMsg());
            }
        });
    }

    public void loadTickets(int page, String couponType){
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        // The status is fixed to "1"; only page and couponType come from the caller.
        param.put("status", "1");
        param.put("page", page);
        param.put("couponType", couponType);
        ApiClient.getApi().queryCoupons(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            loading.setValue(true);
            if (response.isSuccess()){
                ticketList.setValue(response.getData());
                // The total comes from the response itself, not from the list size; a failure
                // publishes a null list but leaves ticketTotal unchanged.
                ticketTotal.setValue(response.getTotal());
            }else{
                ticketList.setValue(null);
                showMessage(response.getMsg());
            }
        });
    }

    public void loadUserInfo(){
        showLoading();
        AskBodyBean emptyParam = new AskBodyBean();
        ApiClient.getApi().getUserInfo(ApiClient.getJsonParam(emptyParam)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                UserInfo userInfo = response.getData();
                // The user is stored locally first, then loadStatistics starts a second request
                // with its own showLoading.
                AppContext.getInstance().getUserInfoDao().insert(userInfo);
                loadStatistics();
            }else{
                showMessage(response.getMsg());
            }
        });
    }

    public void confirmPayment(){
        Map<String, Object> param = new HashMap<>();
        showLoading();
        ApiClient.getApi().cancelLogoff(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                // The statistics reload starts before paySuccess is published.
                loadStatistics();
                paySuccess.setValue(true);
            }else{
                showMessage(response.getMsg());
            }
        });
    }

    /**
     * The result goes only to the statistics DAO and no LiveData is set, so callers read it from
     * AppContext.
     */
    public final void loadStatistics(){
        showLoading();
        AskBodyBean emptyParam = new AskBodyBean();
        ApiClient.getApi().getUserStatistics(ApiClient.getJsonParam(emptyParam)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                AppContext.getInstance().getUserStatisticsDao().insert(response.getData());
            }else{
                showMessage(response.getMsg());
            }
        });
    }

    public void loadDefaultBankcard(){
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        ApiClient.getApi().getDefaultBankCard(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                defaultBankcard.setValue(response.getData());
            }else{
                // Failure publishes an empty BankcardDefaultBean instead of null, so observers get
                // a non-null value, and no message is shown.
                defaultBankcard.setValue(new BankcardDefaultBean());
            }
        });
    }

    public void switchPayType(String payType, String payTypeId){
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        param.put("payType", payType);
        param.put("payTypeId", payTypeId);
        ApiClient.getApi().setDefaultBankCard(ApiClient.getJsonParam(param)).observe(owner, response -> {
            resetStatus();
            if (response.isSuccess()){
                // Only a true flag republishes defaultBankcard through loadDefaultBankcard; false
                // or a failed response changes nothing and shows no message.
                if (response.getData()){
                    loadDefaultBankcard();
                }
            }
        });
    }
}
