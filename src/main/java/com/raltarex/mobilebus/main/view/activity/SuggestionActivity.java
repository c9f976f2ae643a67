/*
 * Collects a written suggestion with up to three attached photos and posts it to the server.
 * images holds the chosen photos plus at most one trailing placeholder with hasImage false, which
 * the grid shows as the add slot. Tapping that slot opens a chooser (request 1000), whose answer
 * leads through a permission check to the camera (2000) or the gallery (1004); handleImageResult
 * then replaces the placeholder with the new photo. On submit, each real photo is read,
 * base64-encoded and uploaded; the returned URLs gather in imageUrls, and submitFeedback sends the
 * text once the last URL arrives, or at once when there are no photos.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.commonsdk.camera.Camera2Activity;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivitySuggestionBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.main.adapter.ImageGridView;
import app.network.ApiClient;
import app.util.AppContext;
import app.dialog.StyledMessageDialog;
import model.ImageItem;
import permission.PermissionCallback;
import app.route.RouteNavigator;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.Logger;
import app.util.SafeClickListener;

@Route(path = "/HOME/SuggestionActivity")
public class SuggestionActivity extends MBBaseActivity<MainActivitySuggestionBinding> {

    public static final String TAG = SuggestionActivity.class.getSimpleName();

    public final int maxImages = 3;
    /**
     * Holds the picked photos followed by at most one placeholder at the end, and never more than
     * three entries in all.
     */
    public List<ImageItem> images = new ArrayList<>();

    public ImageGridView imageAdapter;
    /**
     * Stays "" unless checkLogin in initData succeeds.
     */
    public String userId = "";
    /**
     * Upload results are appended in the order their responses arrive and sent as adviseImgs.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Set by submitSuggestion. uploadImage compares the size of imageUrls against it to detect the
     * final upload.
     */
    public int uploadCount = 0;

    @Override
    public void initView() {
        setActionBarTitle(R.string.public_mine_suggestion);
        setActionBarRightText(R.string.main_suggestion_record);
        getActionBarRightText().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                RouteNavigator.openSuggestionRecord();
            }
        });

        imageAdapter = new ImageGridView(this);
        imageAdapter.setOnClickListener(new ImageGridView.OnImageClickListener() {

            @Override
            public void onItemClick(int position) {
                // Only the placeholder opens the chooser; tapping a real photo does nothing.
                if (!images.get(position).hasImage()) {
                    RouteNavigator.openSelectHeadImg(activity, 1000, false);
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes a real photo and then appends a placeholder if the last entry is still a
                // photo. For example, [A,B,C] minus B gives [A,C], and since the size 2 is below 3
                // this becomes [A,C,+]; [A,+] minus A gives [+], and nothing is added.
                if (images.get(position).hasImage()) {
                    images.remove(position);
                }
                if (images.get(images.size() - 1).hasImage()) {
                    if (images.size() < 3) {
                        images.add(new ImageItem(false, ""));
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }
        });

        binding.gvAddImage.setAdapter(imageAdapter);

        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                submitSuggestion();
            }
        });

    }

    @Override
    public void initData() {
        if (checkLogin(true, null)) {
            userId = AppContext.getInstance().getUserInfoDao().getUserInfo().userId;
        }

        // Seeds the list with one placeholder so the grid starts with just the add slot.
        images.add(new ImageItem(false, ""));

        imageAdapter.setData(images);
    }

    /**
     * Below Android 6.0, permissions are granted at install time, so the gallery opens at once.
     * Otherwise it opens when both storage permissions are already held. If not, a dialog explains
     * the need; confirming asks the system and opens the gallery on grant, while cancelling does
     * nothing.
     */
    public final void requestGalleryPermission() {
        int currentApiVersion = Build.VERSION.SDK_INT;

        // Android 6.0以下直接打开相册
        if (currentApiVersion < Build.VERSION_CODES.M) {
            openGallery();
            return;
        }

        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, permissions)) {
            openGallery();
        } else {
            StyledMessageDialog dialog2 = new StyledMessageDialog();
            dialog2.setTitle(getString(R.string.public_permission_ask)).setGravity(Gravity.CENTER)
                    .setInfo(getString(R.string.public_permission_ask_wr_photo)).setListener(new StyledMessageDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    com.github.dfqin.grantor.PermissionsUtil.requestPermission(activity, new PermissionCallback() {
                        @Override
                        public void onDenied(String[] permissions) {
                            showToast(getString(R.string.public_permission_camera_need));
                        }

                        @Override
                        public void onGranted(String[] permissions) {
                            openGallery();
                        }
                    }, permissions);
                }

                @Override
                public void onCancel() {
                }
            }).show(getSupportFragmentManager(), "dialog2");

        }

    }

    /**
     * Picks from external images; the chosen URI returns under request code 1004.
     */
    public void openGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1004);
    }


    /**
     * Same flow as requestGalleryPermission, but CAMERA is added to the required permissions and
     * granting opens openCamera.
     */
    public final void requestCameraPermission() {

        int currentApiVersion = Build.VERSION.SDK_INT;

        // Android 6.0以下直接打开相机
        if (currentApiVersion < Build.VERSION_CODES.M) {
            openCamera();
            return;
        }


        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, permissions)) {
            openCamera();
        } else {
            StyledMessageDialog dialog2 = new StyledMessageDialog();
            dialog2.setTitle(getString(R.string.public_permission_ask)).setGravity(Gravity.CENTER)
                    .setInfo(getString(R.string.public_permission_ask_camera)).setListener(new StyledMessageDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    com.github.dfqin.grantor.PermissionsUtil.requestPermission(activity, new PermissionCallback() {
                        @Override
                        public void onDenied(String[] permissions) {
                            showToast(getString(com.raltarex.commonsdk.R.string.public_permission_camera_need));
                        }

                        @Override
                        public void onGranted(String[] permissions) {
                            openCamera();
                        }
                    }, permissions);
                }

                @Override
                public void onCancel() {
                }
            }).show(getSupportFragmentManager(), "dialog2");

        }

    }

    /**
     * Blank text stops the submit with a toast. Photos count only when hasImage is true and the
     * path is non-empty; for example [A,B,+] gives uploadCount 2 and starts the uploads, while [+]
     * gives 0 and submits directly.
     */
    public final void submitSuggestion() {
        if (TextUtils.isEmpty(binding.etInfo.getText())) {
            showToast("请填写问题或意见信息");
            return;
        }

        uploadCount = 0;
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).hasImage() && !images.get(i).getPath().isEmpty()) {
                uploadCount++;
            }
        }

        if (uploadCount > 0) {
            uploadImages();
        } else {
            submitFeedback();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera (2000) and gallery (1004) results both go to handleImageResult. A chooser result
        // (1000) gives an int extra "result": 1 leads to the camera, 2 to the gallery, and any
        // other value is ignored.
        if (2000 == requestCode && resultCode == RESULT_OK) {
            handleImageResult(data);
        } else {
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                int openType = data.getIntExtra("result", 0);

                // 拍照
                if (openType == 1) {
                    requestCameraPermission();
                } else if (openType == 2) { // 从相册选择
                    requestGalleryPermission();
                }
            } else if (requestCode == 1004 && resultCode == RESULT_OK) {
                handleImageResult(data);
            }
        }
    }

    /**
     * Resolves a file path from the returned URI and asks the media scanner to index it. It
     * decodes the file with rotation applied and a bound of 1024, then saves a copy in app files
     * named by the current millisecond. Any exception is only logged, with no toast.
     */
    public final void handleImageResult(Intent data) {
        try {
            Bitmap bitmap;
            final String photoPath;

            Uri uri = data.getData();

            photoPath = FileUtils.getPathFromUri(this, uri);


            //通知相册更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            sendBroadcast(intent);

            bitmap = ImageUtils.decodeFileRotated(photoPath, 1024);


            // 压缩后保存为图片文件
            String image = ImageUtils.saveToAppFiles(bitmap, System.currentTimeMillis() + ".jpg");

            ImageItem imageItem = new ImageItem(true, image);
            // Relies on the last entry being the placeholder, since the chooser opens only from
            // that slot. For example [A,+] becomes [A,B], then size 2 re-adds a placeholder giving
            // [A,B,+]; [A,B,+] becomes [A,B,C] and stays full.
            images.remove(images.size() - 1);
            images.add(imageItem);

            if (images.size() < 3) {
                images.add(new ImageItem(false, ""));
            }

            imageAdapter.notifyDataSetChanged();


        } catch (Exception e) {
            e.printStackTrace();
            Logger.logDebug(TAG, e.toString());
        }
    }

    /**
     * The camera screen is launched with action 0, and its result is handled under request code
     * 2000 just like a gallery URI.
     */
    public final void openCamera() {
        Intent intent = new Intent(this, Camera2Activity.class);
        intent.putExtra("action", 0);
        startActivityForResult(intent, 2000);
    }

    /* 意见反馈图片上传 */
    public void uploadImage(byte[] imageData) {
        Map<String, Object> map = new HashMap<>();
        // Flag 0 is Base64.DEFAULT. Each upload shows its own loading indicator and hides it when
        // its response arrives.
        map.put("base64", android.util.Base64.encodeToString(imageData, 0));

        showLoading();
        ApiClient.getApi().uploadBase64ToOss(ApiClient.getJsonParam(map)).observe(this, new Observer<ApiResponse<String>>() {
            @Override
            public void onChanged(ApiResponse<String> photoUrlApiResponse) {
                hideLoading();

                if (photoUrlApiResponse.isSuccess()) {

                    // Each success appends one URL, and only the response that makes the count
                    // equal uploadCount triggers submitFeedback. A failed upload shows the server
                    // message and adds nothing, so the count is not reached for that attempt.
                    imageUrls.add(photoUrlApiResponse.getData());
                    if (imageUrls.size() == uploadCount) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                submitFeedback();
                            }
                        });
                    }

                } else {
                    showToast(photoUrlApiResponse.getMsg());
                }
            }
        });
    }

    public final void uploadImages() {
        // Cleared first, so a repeated submit does not count URLs from an earlier attempt.
        imageUrls.clear();
        for (int i = 0; i < images.size(); i++) {

            if (images.get(i).hasImage() && !images.get(i).getPath().isEmpty()) {
                // Reads the whole file into memory one byte at a time before starting its upload.
                // An IOException is printed, and that photo is not uploaded.
                try (InputStream in = new FileInputStream(images.get(i).getPath())) {
                    ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
                    int ch;
                    while ((ch = in.read()) != -1) {
                        swapStream.write(ch);
                    }


                    uploadImage(swapStream.toByteArray());

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void submitFeedback() {

        showLoading();

        // adviseId 0 and an empty answer go with every new entry; adviseImgs is the empty list
        // when no photos were attached.
        Map<String, Object> map = new ArrayMap();

        map.put("adviseId", 0);
        map.put("answer", "");
        map.put("content", binding.etInfo.getText().toString());

        map.put("adviseImgs", imageUrls);

        ApiClient.getApi().submitFeedback(ApiClient.getJsonParam(map)).observe(this, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> objectApiResponse) {

                hideLoading();

                // On success the screen closes; on failure the server message is shown and the
                // form stays, so the user can retry.
                if (objectApiResponse.isSuccess()) {
                    showToast("意见反馈成功,感谢您的提交！");
                    finish();
                } else {
                    showToast(objectApiResponse.getMsg());
                }
            }
        });
    }
}
