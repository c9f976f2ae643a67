package app.viewmodel;

import android.util.ArrayMap;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.raltarex.db.entities.UserInfo;
import com.raltarex.libnet.network.BaseBean.ApiResponse;

import java.util.Map;

import app.base.BaseViewModel;
import app.network.ApiClient;
import app.util.AppContext;

/**
 * Profile requests: uploading a new avatar and saving the edited profile.
 */
public class RequestHelper extends BaseViewModel {

    /**
     * URL of the uploaded avatar; "" when the upload failed.
     */
    public MutableLiveData<String> uploadResultData = new MutableLiveData<>();

    public RequestHelper(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Uploads the picture as base64 and posts the returned URL to uploadResultData. A failure shows
     * the message and posts "", so the caller keeps the old avatar.
     */
    public void uploadAvatar(byte[] imageData) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("base64", Base64.encodeToString(imageData, Base64.DEFAULT));
        showLoading();
        ApiClient.getApi().uploadBase64ToOss(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<String>>() {
            @Override
            public void onChanged(ApiResponse<String> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    uploadResultData.setValue(response.getData());
                } else {
                    showError(response.getMsg());
                    uploadResultData.setValue("");
                }
            }
        });
    }

    /**
     * Saves the profile. On success the stored user is updated with the same values, so other
     * screens show them at once.
     */
    public void updateUserInfo(final String nickname, final String headImg, final String realName,
                               final String signature, final String area) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("nickname", nickname);
        map.put("headImg", headImg);
        map.put("realName", realName);
        map.put("signature", signature);
        map.put("area", area);
        showLoading();
        ApiClient.getApi().updateUserInfo(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    UserInfo userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();
                    if (userInfo != null) {
                        userInfo.userName = nickname;
                        userInfo.headImg = headImg;
                        userInfo.signature = signature;
                        userInfo.area = area;
                        AppContext.getInstance().getUserInfoDao().insert(userInfo);
                    }
                    showMessage("保存成功");
                } else {
                    showError(response.getMsg());
                }
            }
        });
    }
}
