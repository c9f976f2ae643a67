/*
 * Takes a single photo through CameraView and returns where it was saved. initView wires three
 * taps: the action bar's right image toggles the flash, the focus area triggers autofocus, and
 * ivPaishe starts takePhoto. initData sets savePath and starts with the flash OFF. When CameraView
 * reports the saved file, the media scanner is told about it, and RESULT_OK is returned with
 * "path" and "name" extras before the activity finishes.
 */
package com.raltarex.commonsdk.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.storage.AppPaths;
import app.util.Logger;
import app.util.SafeClickListener;

import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.commonsdk.databinding.PublicActivityTakeIdPhotoBinding;

import java.io.File;

public class TakeIDPhotoActivity extends MBBaseActivity<PublicActivityTakeIdPhotoBinding> {

    public static final String TAG = TakeIDPhotoActivity.class.getSimpleName();

    /**
     * 照片存储路径
     */
    public String savePath;
    /**
     * Both starting values are overwritten by initData, which sets flashMode to OFF and flashOn to
     * false.
     */
    public boolean flashOn = true;
    public CameraView.FlashMode flashMode = CameraView.FlashMode.AUTO;

    @Override
    public void initView() {
        setActionBarTitle("拍摄身份证");
        getActionBarRightImage().setImageResource(R.mipmap.ic_camera_shanguangdeng_close);
        getActionBarRightImage().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Each tap flips flashOn and applies the matching mode and icon, so after startup
                // the mode alternates between ON and OFF only.
                flashOn = !flashOn;
                if (flashOn) {
                    //开启闪光灯
                    flashMode = CameraView.FlashMode.ON;
                    getActionBarRightImage().setImageResource(R.mipmap.ic_camera_shanguangdeng_open);
                    binding.cameraView.setFlashMode(flashMode);
                } else {
                    flashMode = CameraView.FlashMode.OFF;
                    getActionBarRightImage().setImageResource(R.mipmap.ic_camera_shanguangdeng_close);
                    binding.cameraView.setFlashMode(flashMode);
                }
            }
        });

        binding.cameraRlFocus.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                binding.cameraView.autoFocus();
            }
        });

        binding.ivPaishe.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Disabling the shutter stops a second tap from starting another capture. It is
                // not re-enabled here, because a saved photo finishes the activity.
                binding.ivPaishe.setEnabled(false);
                //开始拍照
                showLoading();
                takePhoto();
            }
        });
    }

    @Override
    public void initData() {
        savePath = AppPaths.rootDir;
        flashMode = CameraView.FlashMode.OFF;
        binding.cameraView.setActivity(this);
        binding.cameraView.setFlashMode(flashMode);
        flashOn = false;
    }

    public void takePhoto() {
        binding.cameraView.takePicture(new CameraView.PictureSavedListener() {
            @Override
            public void onPictureSaved(final String photoPath, final String photoName) {
                hideLoading();
                Logger.logVerbose(TAG, "photoPath=" + photoPath + ",photoName=" + photoName);
                // Broadcasting a scan for photoPath/photoName lets the media store index the new
                // file.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(photoPath, photoName)));
                TakeIDPhotoActivity.this.sendBroadcast(intent);
                Intent dataIntent = new Intent();
                dataIntent.putExtra("path", photoPath);
                dataIntent.putExtra("name", photoName);
                TakeIDPhotoActivity.this.setResult(Activity.RESULT_OK, dataIntent);
                TakeIDPhotoActivity.this.finish();
            }
        }, savePath, 100, flashMode);
    }

}
