package upload;

import android.content.Context;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.raltarex.libnet.network.BaseBean.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiClient;
import app.util.ImageUtils;

/**
 * Uploads a picture file to the app's file store (the backend's OSS upload, as the web container
 * uploads its photos) and hands back the address it is kept under. Call on the main thread.
 */
public class ImageUploader {

    public void upload(Context context, String fileName, String path, UploadCallback callback) {
        byte[] bytes = ImageUtils.compressFileToLimit(path, 80);
        if (bytes == null) {
            callback.onFailure("照片处理失败，请重试");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("fileName", fileName);
        params.put("base64", Base64.encodeToString(bytes, Base64.DEFAULT));
        LiveData<ApiResponse<String>> answer = ApiClient.getApi().uploadBase64ToOss(ApiClient.getJsonParam(params));
        answer.observeForever(new Observer<ApiResponse<String>>() {
            @Override
            public void onChanged(ApiResponse<String> response) {
                answer.removeObserver(this);
                if (response.isSuccess()) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMsg());
                }
            }
        });
    }
}
