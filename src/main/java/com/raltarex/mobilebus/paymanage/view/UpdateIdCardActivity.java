/*
 * Screen that photographs both sides of an ID card, reads them by OCR and starts account
 * verification. Each camera shot (request 2001 or 2002) is cropped into a new file (2003 or 2004),
 * and the cropped result is shown and stored as Base64. Submitting sends both images to
 * recognizeOcrIdCard, checks the recognised fields and passes them to viewModel.loadFaceResult.
 * initListener then chains faceResult to loadFaceToken and faceToken to a web bridge (2005). When
 * that returns OK, openYunCard is called with the stored cardInfo and ocrSerial.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.camera.Camera2Activity;
import com.raltarex.commonsdk.camera.CropActivity;
import com.raltarex.commonsdk.entity.wallet.OcrIdCardInfo;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityUpdateIdCardBinding;
import com.github.dfqin.grantor.PermissionsUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;

import app.util.AppContext;
import app.network.ApiClient;
import permission.PermissionCallback;
import app.route.RouteNavigator;
import app.util.DensityUtils;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.SafeClickListener;
import app.wallet.WalletViewModel2;

/**
 * 拍摄身份证正反面，识别后提交认证。
 */
@Route(path = "/PAY/UpdateIdCardActivity")
public class UpdateIdCardActivity extends MBBaseVMActivity<PayActivityUpdateIdCardBinding, WalletViewModel2> {

    /**
     * Filled only when the crop results (2003/2004) are handled, and read when the user submits.
     */
    private String faceBase64;
    private String nationBase64;
    private String faceSourcePath = "";
    private String nationSourcePath = "";
    /**
     * Crop output files; submit treats their existence as proof that both sides were photographed.
     */
    private File nationFile;
    private File faceFile;
    /**
     * Order number from viewModel.faceResult, kept until the web bridge returns and then passed to
     * openYunCard.
     */
    private String ocrSerial = null;
    /**
     * Last OCR result; onActivityResult reads it again for request 2005, after recognition and the
     * face-token flow have finished.
     */
    private OcrIdCardInfo cardInfo = null;

    /**
     * Set by the generated ARouter injector from the "channelId" extra and sent with both
     * requests.
     */
    @Autowired
    long channelId;
    @Autowired
    String issuer;


    @Override
    public void initView() {
        setActionBarTitle(R.string.pay_id_card_authentication);
        binding.ivFace.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                openCameraForSide(true);
            }
        });

        binding.ivNation.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                openCameraForSide(false);
            }
        });

        binding.btnSure.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                submit();

            }
        });

    }

    /**
     * 证件正反两面都拍摄后才可以进行提交。
     */
    private void submit() {
        // The files must exist on disk, not only be referenced, so a crop that never wrote its
        // output also blocks submission.
        if (nationFile == null || !nationFile.exists() || faceFile == null || !faceFile.exists()) {
            showToast("请先拍照！");
            return;
        }
        recognizeIdCard(nationBase64, faceBase64);
    }


    /**
     * nationBase64 goes to "positive" here and to "idCardPicP" later; faceBase64 goes to
     * "negative" and "idCardPicN".
     */
    private void recognizeIdCard(String nationBase64, String faceBase64) {
        showLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put("channelId", channelId);
        params.put("positive", nationBase64);
        params.put("negative", faceBase64);
        // The response is observed with this activity as lifecycle owner. A successful response
        // with null data only hides the loading indicator and sends nothing further.
        ApiClient.getApi().recognizeOcrIdCard(ApiClient.getJsonParam(params)).observe(this, new Observer<ApiResponse<OcrIdCardInfo>>() {
            @Override
            public void onChanged(ApiResponse<OcrIdCardInfo> infoApiResponse) {
                hideLoading();
                if (infoApiResponse.isSuccess()) {
                    cardInfo = infoApiResponse.getData();
                    if (cardInfo != null) {
                        submitIdCardInfo(nationBase64, faceBase64, cardInfo);
                    }
                } else {
                    showToast(infoApiResponse.getMsg());
                }
            }
        });
    }

    private void submitIdCardInfo(String nationBase64, String faceBase64, OcrIdCardInfo info) {
        Map<Object, Object> params = new ArrayMap<>();
        // Checks run in a fixed order and stop at the first empty field with a toast, so
        // loadFaceResult is called only when all six fields are non-empty.
        params.put("userId", AppContext.getInstance().getUserInfoDao().getUserInfo().userId);
        params.put("channelId", channelId);
        params.put("idCardPicP", nationBase64);
        params.put("idCardPicN", faceBase64);

        if (TextUtils.isEmpty(info.getName())) {
            showToast("姓名识别失败！");
            return;
        } else {
            params.put("userName", info.getName());
        }

        if (TextUtils.isEmpty(info.getSex())) {
            showToast("性别识别失败！");
            return;
        } else {
            // Any sex value other than these two leaves "gender" out of the params without
            // stopping the submission.
            if ("男".equals(info.getSex())) {
                params.put("gender", "01");
            } else if ("女".equals(info.getSex())) {
                params.put("gender", "02");
            }
        }

        if (TextUtils.isEmpty(info.getAddress())) {
            showToast("地址识别失败！");
            return;
        } else {
            params.put("address", info.getAddress());
        }

        if (TextUtils.isEmpty(info.getExpiration())) {
            showToast("有效期识别失败！");
            return;
        } else {
            // Keeps the last ten characters and drops the separators at positions 4 and 7. For
            // example "2020.01.01-2030.01.01" becomes "2030.01.01" and then "20300101". A value
            // shorter than ten characters makes substring throw.
            String expirationString = info.getExpiration().substring(info.getExpiration().length() - 10);
            String idCardEndDate = expirationString.substring(0, 4) + expirationString.substring(5, 7) + expirationString.substring(8, 10);
            params.put("expireDate", idCardEndDate);
        }


        if (TextUtils.isEmpty(info.getIdNumber())) {
            showToast("身份证号码识别失败！");
            return;
        } else {
            params.put("idcard", info.getIdNumber());
        }

        if (TextUtils.isEmpty(info.getAuthority())) {
            showToast("发证机关识别失败！");
            return;
        } else {
            params.put("office", info.getAuthority());
        }

        // The result arrives through viewModel.faceResult, which initListener observes.
        viewModel.loadFaceResult(params);

    }


    /**
     * 打开照相机拍摄正反面。
     *
     * @param isFront true表示正面，false表示反面。
     */
    private void openCameraForSide(final Boolean isFront) {
        // Below API 23 permissions are granted at install time, so the camera opens at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (isFront) {
                launchFaceCamera();
            } else {
                launchNationCamera();
            }
            return;
        }
        // All three permissions must already be held; otherwise they are requested together, and
        // the camera opens only in onGranted.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (isFront) {
                launchFaceCamera();
            } else {
                launchNationCamera();
            }
        } else {
            PermissionsUtil.requestPermission(this, new PermissionCallback() {

                @Override
                public void onGranted(String[] permissions) {
                    if (isFront) {
                        launchFaceCamera();
                    } else {
                        launchNationCamera();
                    }
                }

                @Override
                public void onDenied(String[] permissions) {
                    showToast(getString(R.string.public_permission_camera_need));
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 打开相机拍照人像面。
     */
    public void launchFaceCamera() {
        Intent intent = new Intent(this, Camera2Activity.class);
        intent.putExtra("action", 2);
        // The 2002 result leads to the portrait-side crop (2004), which sets faceFile and
        // faceBase64.
        startActivityForResult(intent, 2002);
    }

    /**
     * 打开相机拍摄国徽面。
     */
    public void launchNationCamera() {
        Intent intent = new Intent(this, Camera2Activity.class);
        intent.putExtra("action", 1);
        // The 2001 result leads to the emblem-side crop (2003), which sets nationFile and
        // nationBase64.
        startActivityForResult(intent, 2001);
    }


    @Override
    public void initData() {
        // The width is the screen width minus 32dp of margin, and the height keeps a 346:245
        // ratio. For a 1080px screen at density 3 this gives w = 1080 - 96 = 984 and h = 984 * 245
        // / 346 = 696.
        int w = DensityUtils.getScreenWidth(this);
        w -= DensityUtils.dp2px(this, 32.0F);
        int h = w * 245 / 346;
        ViewGroup.LayoutParams params = binding.ivFace.getLayoutParams();
        params.width = w;
        params.height = h;
        binding.ivFace.setLayoutParams(params);
        // One LayoutParams instance is given to both image views, so they always share the same
        // size.
        binding.ivNation.setLayoutParams(params);

    }

    @Override
    public WalletViewModel2 createViewModel() {
        return new WalletViewModel2(this);
    }

    @Override
    public void initListener() {
        // Each new order number is stored for openYunCard and immediately requests a face token.
        viewModel.faceResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String orderNo) {
                ocrSerial = orderNo;
                viewModel.loadFaceToken("OPEN_ACCOUNT_THREE");
            }
        });
        viewModel.faceToken.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String token) {
                // The token opens the web bridge with request code 2005; only a RESULT_OK return
                // continues in onActivityResult.
                RouteNavigator.openWebBridgeForResult("", token, activity, 2005);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the intent is null or the path cannot be resolved, no crop starts and a toast asks
        // the user to retry.
        if (2001 == requestCode && Activity.RESULT_OK == resultCode) {
            // 打开相机后获取照片的操作 国徽
            try {
                Uri uri = data.getData();
                nationSourcePath = FileUtils.getPathFromUri(this, uri);
                File sourceFile = new File(nationSourcePath);
                // The timestamp gives each shot a new file name. deleteOnExit only removes the
                // file if the VM terminates normally.
                nationFile = new File(getExternalFilesDir("img"), System.currentTimeMillis() + "_nation.jpg");
                nationFile.deleteOnExit();
                // CropActivity receives the camera image and the target file; its result comes
                // back as 2003.
                startActivityForResult(CropActivity.createIntent(activity, sourceFile, nationFile), 2003);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("获取照片失败，请重试");
            }
        } else if (2002 == requestCode && Activity.RESULT_OK == resultCode) {
            try {
                // 打开相机后获取照片的操作  人像面
                Uri uri = data.getData();
                faceSourcePath = FileUtils.getPathFromUri(this, uri);
                File faceSourceFile = new File(faceSourcePath);
                faceFile = new File(getExternalFilesDir("img"), System.currentTimeMillis() + "_face.jpg");
                faceFile.deleteOnExit();
                // Same steps as the emblem side, with the crop result returning as 2004.
                startActivityForResult(CropActivity.createIntent(activity, faceSourceFile, faceFile), 2004);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("获取照片失败，请重试");
            }
        } else if (2003 == requestCode && nationFile.exists()) {
            // 图像裁剪之后的数据 国徽面
            String path = nationFile.getPath();
            Bitmap bm = ImageUtils.decodeFileRotated(path, 80);
            binding.ivNation.setImageBitmap(bm);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is re-encoded as JPEG at quality 100. Flag 0 is Base64.DEFAULT, which
            // inserts line breaks in the output.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            nationBase64 = Base64.encodeToString(baos.toByteArray(), 0);

        } else if (2004 == requestCode && faceFile.exists()) {
            // 图像裁剪之后的数据 人像面
            String path = faceFile.getPath();
            Bitmap bm = ImageUtils.decodeFileRotated(path, 80);
            binding.ivFace.setImageBitmap(bm);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            faceBase64 = Base64.encodeToString(baos.toByteArray(), 0);

        } else if (2005 == requestCode && Activity.RESULT_OK == resultCode) {
            // Runs after the face-token web flow. It reuses cardInfo from recognition and
            // ocrSerial from faceResult, which are set earlier in the same session.
            RouteNavigator.openYunCard(channelId, cardInfo.getBirthday(), cardInfo.getIdNumber(), cardInfo.getAddress(), cardInfo.getEthic(), cardInfo.getSex(), cardInfo.getName(), cardInfo.getAuthority(), cardInfo.getExpiration(), ocrSerial);
        }

    }


}
