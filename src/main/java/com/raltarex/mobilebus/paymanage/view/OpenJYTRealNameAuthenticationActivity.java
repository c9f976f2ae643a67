/*
 * Collects photos of both sides of an ID card, runs them through OCR, and submits the recognised
 * identity to start the pay flow. Each side is taken with the camera or picked from the album,
 * then cropped into a new timestamped JPEG in the app's external "img" directory. The cropped file
 * is decoded, shown and Base64-encoded. Once both Base64 strings exist, recognizeIdCard posts them
 * and stores the result in idCardInfo. submit checks both cropped files and idCardInfo before
 * passing the fields to the view model, whose idCardSubmitted event starts startPayFlow and whose
 * successEvent closes the screen with RESULT_OK.
 */
package com.raltarex.mobilebus.paymanage.view;

import dialog.ListBottomDialog;
import app.dialog.StyledMessageDialog;
import app.network.ApiClient;
import permission.PermissionCallback;
import app.route.RouteNavigator;
import app.util.DensityUtils;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.SafeClickListener;
import app.wallet.WalletViewModel;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.camera.Camera2Activity;
import com.raltarex.commonsdk.camera.CropActivity;
import com.raltarex.commonsdk.entity.wallet.OcrIdCardInfoJyt;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityOpenJytRealnameAuthenticationBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter registers this path, so other modules can open the screen by path instead of by class.
 */
@Route(path = "/PAY/OpenJYTRealNameAuthenticationAct")
public class OpenJYTRealNameAuthenticationActivity extends MBBaseVMActivity<PayActivityOpenJytRealnameAuthenticationBinding,WalletViewModel> {

    /**
     * Source path of the latest chosen photo for each side, taken from the camera Uri or the album
     * item; it is used only to build the crop input file.
     */
    public String faceImagePath = "";
    public String nationImagePath = "";
    /**
     * Crop output files: onActivityResult reads them back after requests 2003 and 2004, and submit
     * requires both to exist on disk.
     */
    public File faceImageFile;
    public File nationImageFile;
    // OCR识别相关字段
    public String nationImageBase64;
    public String faceImageBase64;
    /**
     * Latest OCR result; recognizeIdCard sets it to null before each request, so a failed attempt
     * leaves nothing for submit to send.
     */
    public OcrIdCardInfoJyt idCardInfo = null;

    @Override
    public void initListener() {
        // Only a true value starts the pay flow; false is ignored.
        viewModel.idCardSubmitted.observe(this, aBoolean -> {
            if (aBoolean) {
                viewModel.startPayFlow();
            }
        });
        // Any success event ends the screen with RESULT_OK so the caller can tell that activation
        // finished.
        viewModel.successEvent.observe(this, o -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public WalletViewModel createViewModel() {
        return new WalletViewModel(this);
    }


    @Override
    public void initView() {
        setActionBarTitle("开通乘车码");
        // true selects the portrait side and false the emblem side; the flag passes through the
        // choice dialog into openCamera or openAlbum and decides which request codes are used.
        binding.ivFace.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                showPhotoChoiceDialog(true);
            }
        });
        binding.ivNation.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                showPhotoChoiceDialog(false);
            }
        });

        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                submit();
            }
        });

        // 初始状态显示灰色按钮
        updateSubmitButton(false);
    }

    /**
     * 打开相册
     * @param isCameraFace 是否是人像面
     */
    public final void openAlbum(boolean isCameraFace) {
        // onActivityResult uses the album request code to tell the sides apart: 3002 is the
        // portrait side and 3001 is the emblem side.
        int requestCode;
        if (isCameraFace){
            requestCode = 3002;
        }else {
            requestCode = 3001;
        }
        // Below API 23 storage permission is granted at install, so the picker opens without
        // asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            RouteNavigator.openPictureSelector(activity,requestCode,1,0,1);//打开相册
        } else if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            RouteNavigator.openPictureSelector(activity,requestCode,1,0,1);//打开相册
        } else {
            int finalRequestCode = requestCode;
            com.github.dfqin.grantor.PermissionsUtil.requestPermission(this, new PermissionCallback() {

                @Override
                public void onGranted(String[] permissions) {
                    RouteNavigator.openPictureSelector(activity, finalRequestCode,1,0,1);
                }
                @Override
                public void onDenied(String[] permissions) {
                    // On denial only a toast appears; the picker does not open and the user has to
                    // tap the image again.
                    showToast(getString(com.raltarex.commonsdk.R.string.public_permission_camera_need));
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Follows the same three-way permission pattern as openAlbum, but also needs CAMERA before it
     * launches the camera for the chosen side.
     */
    public final void openCamera(Boolean isCameraFace) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (isCameraFace) {
                openFaceCamera();
            } else
                openNationCamera();
        } else if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 启动相机
            if (isCameraFace)
                openFaceCamera();
            else
                openNationCamera();
        } else {
            com.github.dfqin.grantor.PermissionsUtil.requestPermission(this, new PermissionCallback() {

                @Override
                public void onGranted(String[] permissions) {
                    if (isCameraFace)
                        openFaceCamera();
                    else
                        openNationCamera();
                }
                @Override
                public void onDenied(String[] permissions) {
                    showToast(getString(R.string.public_permission_camera_need));
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 调用API进行二代证识别
     */
    public final void recognizeIdCard(String nationBase64, String faceBase64) {
        // Both sides are required, so the first cropped side returns here without a request. For
        // example, if the emblem side is cropped first, faceBase64 is still null and nothing is
        // sent; when the portrait side is cropped later, both are present and the request goes
        // out.
        if (TextUtils.isEmpty(nationBase64) || TextUtils.isEmpty(faceBase64)) {
            return;
        }
        // 清空之前的识别结果
        idCardInfo = null;
        showLoading();
        Map<String, String> map = new HashMap<>();
        // The emblem-side image is sent under "positive" and the portrait-side image under
        // "negative".
        map.put("positive", nationBase64);
        map.put("negative", faceBase64);

        // The response arrives through LiveData tied to this activity's lifecycle, and the loading
        // indicator is hidden before any branch runs.
        ApiClient.getApi().recognizeIdCardJyt(ApiClient.getJsonParam(map)).observe(this, new Observer<ApiResponse<OcrIdCardInfoJyt>>() {
            @Override
            public void onChanged(ApiResponse<OcrIdCardInfoJyt> response) {
                hideLoading();
                if (response.isSuccess()) {
                    idCardInfo = response.getData();          // 设置识别结果

                    // A successful response with null data is handled like a failure and opens the
                    // retry dialog.
                    if (idCardInfo != null) {
                        // 设置识别结果
                        binding.tvName.setText(idCardInfo.getRealName());
                        binding.tvId.setText(idCardInfo.getIdCard());

                        // 更新提交按钮状态
                        updateSubmitButton(true);
                    } else {
                        showErrorDialog("身份认证信息为空");
                    }
                } else {
                    showErrorDialog(response.getMsg());
                }
            }
        });
    }

    /**
     * 更新提交按钮状态
     */
    public final void updateSubmitButton(boolean enabled) {
        // Only the background changes; the button stays clickable, and submit does its own checks.
        if (enabled) {
            binding.btnSubmit.setBackground(getDrawable(R.drawable.public_shape_btn_radius_colormain));
        } else {
            binding.btnSubmit.setBackground(getDrawable(R.drawable.public_shape_btn_radius_colorgray));
        }
    }

    /**
     * 显示错误弹窗，可重试识别
     */
    public final void showErrorDialog(String errorMsg) {
        // Confirm retries with the Base64 strings already stored. Cancel resets both previews to
        // placeholders, clears both strings and greys the button. The cropped files stay, but
        // idCardInfo is already null at this point, so submit reports empty identity data until a
        // new recognition succeeds.
        new StyledMessageDialog()
                .setTitle("错误")
                .setInfo(errorMsg)
                .setGravity(Gravity.CENTER)
                .setSureText("重试")
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {
                        // 重置显示
                        Glide.with(binding.ivFace).load(R.mipmap.pay_id_card_face).into(binding.ivFace);
                        Glide.with(binding.ivNation).load(R.mipmap.pay_id_card_nation).into(binding.ivNation);
                        nationImageBase64 = null;
                        faceImageBase64 = null;
                        updateSubmitButton(false);
                    }

                    @Override
                    public void onConfirm() {
                        //重新识别
                        recognizeIdCard(nationImageBase64, faceImageBase64);
                    }
                }).show(getSupportFragmentManager(), "showDialog");
    }

    @Override
    public void initData() {
        // The images fill the screen width minus 32dp and keep a 346:245 width-to-height ratio.
        // For example, a 1080px screen at density 3 gives 96px padding, a width of 984 and a
        // height of 984*245/346 = 696 after integer division.
        int screenWidth = DensityUtils.getScreenWidth(this);
        int padding = DensityUtils.dp2px(this, 32.0F);
        int targetWidth = screenWidth - padding;
        int targetHeight = targetWidth * 245 / 346;

        ViewGroup.LayoutParams params = binding.ivFace.getLayoutParams();
        params.width = targetWidth;
        params.height = targetHeight;
        binding.ivFace.setLayoutParams(params);
        // The same params object is set on both views, so the two images share one size.
        binding.ivNation.setLayoutParams(params);
    }

    public final void submit() {
        // Both cropped files must exist before identity data is checked. Errors appear in
        // tvErrorInfo instead of a dialog.
        if (null != nationImageFile && nationImageFile.exists()
                && null != faceImageFile && faceImageFile.exists()) {
            if (null == idCardInfo) {
                binding.tvErrorInfo.setText("身份认证信息为空");
                return;
            }
            // 调用ViewModel处理身份证提交
            viewModel.submitIdCard(
                idCardInfo.getPositivePath(),
                idCardInfo.getNegativePath(),
                idCardInfo.getRealName(),
                idCardInfo.getIdCard(),
                idCardInfo.getAddress(),
                idCardInfo.getBirthday(),
                idCardInfo.getSex(),
                idCardInfo.getNation(),
                idCardInfo.getOrgan()
            );
        } else {
            binding.tvErrorInfo.setText("请先拍照或选择身份证照片");
        }
    }

    public final void showPhotoChoiceDialog(Boolean isCameraFace) {
        // The labels double as action keys: the click handler compares the returned text with
        // these same literals, so renaming a label means changing the comparison as well.
        List<String> info = new ArrayList<>();
        info.add("拍照");
        info.add("从相册选择");
        ListBottomDialog dialog = new ListBottomDialog(info);
        dialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String result) {
                if ("拍照".equals(result)) {
                    openCamera(isCameraFace);
                } else if ("从相册选择".equals(result)) {
                    openAlbum(isCameraFace);
                }
                // The dialog is dismissed after either choice, and also when neither label
                // matches.
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "takeOrSelectPhoto");
    }


    public void openFaceCamera() {
        // 启动相机
        Intent intent = new Intent(this, Camera2Activity.class);
        // Action extra 2 with request 2002 is the portrait side; openNationCamera uses action 1
        // with request 2001 for the emblem side.
        intent.putExtra("action", 2);
        startActivityForResult(intent, 2002);
    }

    public void openNationCamera() {
        // 启动相机
        Intent intent = new Intent(this, Camera2Activity.class);
        intent.putExtra("action", 1);
        startActivityForResult(intent, 2001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results (2001 and 2002) and album results (3001 and 3002) lead into a crop. Crop
        // results (2003 and 2004) lead into decoding, Base64 encoding and a recognition attempt.
        if (2001 == requestCode && resultCode == RESULT_OK) {
            // 拍照返回（国徽面），进入裁剪
            try {
                nationImagePath = FileUtils.getPathFromUri(this, data.getData());
                File file = new File(nationImagePath);
                // The millisecond timestamp gives each crop a new output file. deleteOnExit asks
                // for the file to be removed when the JVM exits.
                nationImageFile = new File(getExternalFilesDir("img"), System.currentTimeMillis() + "_nation.jpg");
                nationImageFile.deleteOnExit();
                startActivityForResult(CropActivity.createIntent(activity, file, nationImageFile), 2003);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("获取照片失败，请重试");
            }
        } else if (2002 == requestCode && resultCode == RESULT_OK) {
            // 拍照返回（人像面），进入裁剪
            try {
                faceImagePath = FileUtils.getPathFromUri(this, data.getData());
                File file = new File(faceImagePath);
                faceImageFile = new File(getExternalFilesDir("img"), System.currentTimeMillis() + "_face.jpg");
                faceImageFile.deleteOnExit();
                startActivityForResult(CropActivity.createIntent(activity, file, faceImageFile), 2004);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("获取照片失败，请重试");
            }
        } else if (2003 == requestCode && nationImageFile.exists()) {
            // 处理裁剪后的图片
            Bitmap userBitmap = ImageUtils.decodeFileRotated(nationImageFile.getPath(), 80);
            binding.ivNation.setImageBitmap(userBitmap);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The decoded bitmap is re-encoded as a quality-100 JPEG, and the Base64.DEFAULT
            // output includes line breaks. Because recognition runs after every crop, replacing
            // one side after a success sends a new OCR request together with the other side's
            // stored string.
            userBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] imageBytes = stream.toByteArray();
            // 保存base64数据用于OCR
            nationImageBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            recognizeIdCard(nationImageBase64, faceImageBase64);

        } else if (2004 == requestCode && faceImageFile.exists()) {
            Bitmap userBitmap = ImageUtils.decodeFileRotated(faceImageFile.getPath(), 80);
            binding.ivFace.setImageBitmap(userBitmap);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            userBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] imageBytes = stream.toByteArray();
            // 保存base64数据用于OCR
            faceImageBase64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            recognizeIdCard(nationImageBase64, faceImageBase64);

        } else if (3001 == requestCode && resultCode == RESULT_OK) {
            // 相册选择（国徽面）
            if (data != null) {
                // Each returned item overwrites the path and the output-file field and launches
                // its own crop request with code 2003, so the fields end up holding the last
                // item's values.
                List<LocalMedia> result = data.getParcelableArrayListExtra("data");
                for (int i = 0; i < result.size(); i++) {
                    nationImagePath = result.get(i).getRealPath();
                    File file = new File(nationImagePath);
                    nationImageFile = new File(getExternalFilesDir("img"), System.currentTimeMillis() + "_nation.jpg");
                    nationImageFile.deleteOnExit();
                    startActivityForResult(CropActivity.createIntent(activity, file, nationImageFile), 2003);
                }
            }
        } else if (3002 == requestCode && resultCode == RESULT_OK) {
            // 相册选择（人像面）
            if (data != null) {
                // Mirrors the emblem-side album branch for the portrait side, launching crop
                // request 2004 for each returned item.
                List<LocalMedia> result = data.getParcelableArrayListExtra("data");
                for (int i = 0; i < result.size(); i++) {
                    faceImagePath = result.get(i).getRealPath();
                    File file = new File(faceImagePath);
                    faceImageFile = new File(getExternalFilesDir("img"), System.currentTimeMillis() + "_face.jpg");
                    faceImageFile.deleteOnExit();
                    startActivityForResult(CropActivity.createIntent(activity, file, faceImageFile), 2004);
                }
            }
        }
    }
}
