/*
 * Lets the signed-in user view and edit their profile (avatar, nickname, masked real name,
 * signature and area) and save it through RequestHelper. initData fills the views from the locally
 * stored UserInfo. onActivityResult routes each picker result by request code. Every new avatar
 * source (camera, gallery or a built-in picture) becomes the pending picStream. On save, a pending
 * picStream is read into bytes and uploaded first, and the initListener observer stores the
 * returned string in headImg before calling saveProfile. With no pending picture, saveProfile runs
 * directly.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.camera.Camera2Activity;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityAccountManageBinding;
import com.github.dfqin.grantor.PermissionsUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util.AppContext;
import app.dialog.StyledMessageDialog;
import permission.PermissionCallback;
import app.route.RouteNavigator;
import app.util.FileUtils;
import app.util.Logger;
import app.util.SafeClickListener;
import app.viewmodel.RequestHelper;

/**
 * 功能描述: 用户信息（昵称、头像、简介等）
 **/

@Route(path = "/HOME/AccountManageActivity")
public class AccountManageActivity extends MBBaseVMActivity<MainActivityAccountManageBinding, RequestHelper> {

    public static final String TAG = AccountManageActivity.class.getSimpleName();

    /**
     * Record loaded in initData. It stays null when the DAO holds no user, and then none of the
     * views are filled.
     */
    public UserInfo userInfo;
    /**
     * Avatar value sent by saveProfile. It starts as the stored headImg and is replaced only by a
     * non-empty upload result.
     */
    public String headImg = "";
    /**
     * Avatar picked but not yet uploaded. It is closed and nulled by closePicStream before being
     * replaced and after every upload attempt, so it is non-null only while a new picture is
     * pending.
     */
    public InputStream picStream = null;

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.main_account_manage));
        setActionBarRightText("保存");

        // Save has two paths: with a pending picture it uploads first and saves later from the
        // uploadResultData observer, otherwise it saves at once.
        getActionBarRightText().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (picStream != null) {
                    try {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();

                        int b;
                        // Copies the stream one byte at a time until read returns -1, so the whole
                        // picture is in memory before the upload call.
                        while ((b = picStream.read()) != -1) {
                            bos.write(b);
                        }
                        RequestHelper presenter = viewModel;
                        // The profile is not saved here. saveProfile runs when uploadResultData
                        // reports back, so headImg can carry the new value.
                        presenter.uploadAvatar(bos.toByteArray());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Runs whether or not the read succeeded, so picStream is null afterwards
                        // and the next click on save takes the saveProfile branch.
                        closePicStream();
                    }
                } else {
                    saveProfile();
                }
            }
        });

        binding.ivHeadImg.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Request code 1000 returns an int "result" choice that onActivityResult maps to
                // camera, gallery or built-in avatars.
                RouteNavigator.openSelectHeadImg(activity, 1000, true);
            }
        });

        binding.tvArea.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Request code 1003 returns the chosen text in the "area" extra, which
                // onActivityResult writes to tvArea.
                RouteNavigator.openSelectUserArea(activity, 1003);
            }
        });

        binding.layoutCert.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {

            }
        });
    }

    /**
     * Can be called when no stream is pending. The field is nulled even if close throws, so a
     * failed close never leaves a stale stream behind.
     */
    private void closePicStream() {
        if (picStream != null) {
            try {
                picStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            picStream = null;
        }
    }

    /**
     * Below API 23 there are no runtime permissions, so the gallery opens at once. Otherwise a
     * dialog explains the request before requestPermission asks for both storage permissions.
     */
    public final void checkPhotoPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            openGallery();
        } else if (PermissionsUtil.hasPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openGallery();
        } else {
            new StyledMessageDialog()
                    .setTitle(getString(R.string.public_permission_ask))
                    .setGravity(Gravity.CENTER)
                    .setInfo(getString(R.string.public_permission_ask_wr_photo))
                    .setListener(new StyledMessageDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PermissionsUtil.requestPermission(activity, new PermissionCallback() {
                                        @Override
                                        public void onGranted(String[] permissions) {
                                            openGallery();
                                        }

                                        @Override
                                        public void onDenied(String[] permissions) {
                                            showToast(getString(R.string.public_permission_camera_need));
                                        }
                                    },
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .show(getSupportFragmentManager(), "dialog2");
        }
    }

    /**
     * Same flow as checkPhotoPermission, but CAMERA is checked and requested together with both
     * storage permissions, and a grant leads to openCamera.
     */
    public final void checkCameraPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            openCamera();
        } else if (PermissionsUtil.hasPermission(this,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            openCamera();
        } else {
            new StyledMessageDialog()
                    .setTitle(getString(R.string.public_permission_ask))
                    .setGravity(Gravity.CENTER)
                    .setInfo(getString(R.string.public_permission_ask_camera))
                    .setListener(new StyledMessageDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PermissionsUtil.requestPermission(activity, new PermissionCallback() {
                                        @Override
                                        public void onGranted(String[] permissions) {
                                            openCamera();
                                        }

                                        @Override
                                        public void onDenied(String[] permissions) {
                                            showToast(getString(R.string.public_permission_camera_need));
                                        }
                                    },
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .show(getSupportFragmentManager(), "dialog2");
        }
    }

    /**
     * Lets the user pick from the device's external image collection. The chosen content Uri comes
     * back under request code 1004.
     */
    public void openGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1004);
    }

    /**
     * Resolves the Uri to a file path and makes that file the pending avatar. It asks the media
     * scanner to index the Uri and shows a preview with Glide. Any failure, including an
     * unresolvable path, is caught and logged here.
     */
    public final void loadPicFromUri(Uri photoUri) {
        try {

            Logger.logVerbose(TAG, "setPicToView photoUri=" + photoUri);
            String filepath = FileUtils.getPathFromUri(AccountManageActivity.this, photoUri);

            Logger.logVerbose(TAG, "setPicToView filepath=" + filepath);
            // The new stream is opened before the old one is closed, so if opening throws, the
            // earlier pending picture stays in place.
            InputStream newStream = new FileInputStream(filepath);
            closePicStream();
            picStream = newStream;

            Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intentBc.setData(photoUri);
            this.sendBroadcast(intentBc);
            //显示照片

            Glide.with(this)
                    .load(photoUri)
                    .into(binding.ivHeadImg);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Starts the in-app camera screen with the "action" extra. Its result arrives under request
     * code 1001 with the photo Uri in the intent data.
     */
    public final void openCamera() {
        Intent intent = new Intent(this, Camera2Activity.class);
        intent.putExtra("action", 0);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void initData() {
        // Reads the single stored user from the local database through the app-wide context.
        this.userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();
        if (this.userInfo != null) {
            this.headImg = this.userInfo.headImg;
            if (!TextUtils.isEmpty(this.headImg)) {
                Glide.with(this).load(this.headImg).into(binding.ivHeadImg);
            } else {
                Glide.with(this).load(R.mipmap.ic_user_head).into(binding.ivHeadImg);
            }

            binding.etNickname.setText(this.userInfo.userName);

            String realNameStr = "";

            if (!TextUtils.isEmpty(userInfo.realName)) {
                // Keep the first and (for names longer than two) the last character, mask the rest
                for (int i = 0; i < this.userInfo.realName.length(); i++) {
                    // Traced: "ABCD" gives "A**D", "AB" gives "A*" (the last character is masked
                    // because the length is not over 2), and "A" gives "A".
                    if (i == 0) {
                        realNameStr += this.userInfo.realName.substring(0, 1);
                    } else {
                        if (userInfo.realName.length() > 2 && i == this.userInfo.realName.length() - 1) {
                            realNameStr += this.userInfo.realName.substring(this.userInfo.realName.length() - 1, this.userInfo.realName.length());
                        } else {
                            realNameStr += "*";
                        }
                    }
                }
                binding.tvRealName.setText(realNameStr);
            }

            binding.etQianMing.setText(userInfo.signature);

            // Compared without regard to case. Any other value, including null, leaves
            // tvAuthentication with its layout text.
            if ("AUTH_OK".equalsIgnoreCase(userInfo.certAuth)) {
                binding.tvAuthentication.setText(getString(R.string.main_wode_yrz));
            }

            binding.tvArea.setText(userInfo.area);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK, so a cancelled picker changes nothing.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            binding.tvArea.setText(data.getStringExtra("area"));
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // 1 means camera, 2 means gallery and 3 means the built-in avatar list. A missing
            // extra defaults to 0 and matches none of them.
            int result = data.getIntExtra("result", 0);
            if (result == 1) {
                checkCameraPermission();
            } else if (result == 2) {
                checkPhotoPermission();
            } else if (result == 3) {
                //选择系统
                RouteNavigator.openAccountManageHeads(activity, 1005);
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            try {

                // The camera screen returns the photo location in data.getData(), which goes
                // through the same loading path as a gallery pick.
                loadPicFromUri(data.getData());
            } catch (Exception e) {
                e.printStackTrace();
                Logger.logDebug(TAG, e.toString());
            }
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            try {
                Uri photoUri = data.getData();
                // A pick without a Uri is ignored, so the current pending picture and preview stay
                // as they were.
                if (photoUri != null) {
                    Logger.logVerbose(TAG, photoUri.toString());
                    loadPicFromUri(photoUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.logDebug(TAG, e.toString());
            }
        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            //选择系统头像

            int resId = data.getIntExtra("resId", 0);
            // The built-in picture is shown at once and also opened as a raw resource stream, so
            // saving uploads it as bytes just like a photo.
            binding.ivHeadImg.setImageResource(resId);

            closePicStream();
            picStream = getResources().openRawResource(resId);
        }
    }

    @Override
    public RequestHelper createViewModel() {
        return new RequestHelper(this);
    }

    @Override
    public void initListener() {
        // Fires after uploadAvatar reports. An empty result keeps the previous headImg, but the
        // profile is still saved.
        viewModel.uploadResultData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    AccountManageActivity.this.headImg = s;
                }
                saveProfile();
            }
        });
    }

    /**
     * Reads the views on the UI thread and sends every field, with empty text sent as "". realName
     * is the text from tvRealName, which initData filled in masked form.
     */
    public final void saveProfile() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String nickname = TextUtils.isEmpty(binding.etNickname.getText()) ? "" : binding.etNickname.getText().toString();
                String realName = TextUtils.isEmpty(binding.tvRealName.getText()) ? "" : binding.tvRealName.getText().toString();
                String qianMing = TextUtils.isEmpty(binding.etQianMing.getText()) ? "" : binding.etQianMing.getText().toString();
                String area = TextUtils.isEmpty(binding.tvArea.getText()) ? "" : binding.tvArea.getText().toString();
                viewModel.updateUserInfo(nickname, headImg, realName, qianMing, area);
            }
        });
    }
}
