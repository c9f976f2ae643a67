/*
 * Lets the user file a lost-item record with a name, place, loss time, phone, description and up
 * to three photos, then submits it through the view model. Photos live in imageItems, whose
 * trailing non-image entry acts as the add button. Tapping it opens a chooser (request 1000),
 * which leads after a permission check to the camera (2000) or the gallery (1004), and each
 * returned picture is re-encoded into app storage and appended. On submit the fields are checked
 * and each photo is uploaded as base64; only when every expected URL has come back are the URLs
 * joined and published. A successful publish closes the screen, and each resume re-checks login
 * and reloads the stored user.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.camera.Camera2Activity;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackImageBean;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityLostFoundAddBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.ImageAdapter;
import app.network.ApiClient;
import app.util.AppContext;
import app.dialog.StyledMessageDialog;
import app.dialog2.FeedbackImagePreviewDialog;
import model.ImageItem;
import okhttp3.RequestBody;
import permission.PermissionCallback;
import datetype.DateType;
import app.route.RouteNavigator;
import app.ui.timepicker.DateChangeListener;
import app.ui.timepicker.DatePickerBuilder;
import app.ui.timepicker.DateSelectListener;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.SafeClickListener;
import app.viewmodel.LostFoundViewModel;

/**
 * 失物招领页面
 */
@Route(path = "/HOME/LostFoundAddAc")
public class LostFoundAddActivity extends MBBaseVMActivity<MainActivityLostFoundAddBinding,LostFoundViewModel> {

    /**
     * Grid adapter over imageItems; every change to that list is followed by notifyDataSetChanged
     * so the grid redraws.
     */
    public ImageAdapter imageAdapter;

    /**
     * Caps the grid at three entries in total. The trailing add placeholder is only kept while
     * fewer than three entries exist, so at most three photos can be attached.
     */
    public final int MAX_IMAGE_COUNT=3;
    /**
     * Picked photos in order, followed by at most one non-image placeholder at the end; the
     * placeholder has an empty path.
     */
    public List<ImageItem> imageItems=new ArrayList<>();
    /**
     * Remote URLs returned by the uploads, appended in the order the responses arrive and cleared
     * before each upload round.
     */
    public List<String> imageUrls=new ArrayList<>();
    /**
     * Number of photos with a non-empty path, counted at submit time; uploadImage compares the
     * size of imageUrls against it to know when every upload is back.
     */
    public int imageUploadCount=0;
    public UserInfo userInfo;

    @Override
    public void initView() {
        setActionBarTitle(R.string.main_lostfound_add);
        setActionBarRightText(R.string.main_lostfound_mine);
        getActionBarRightText().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openLostFoundMine();
            }
        });
        imageAdapter=new ImageAdapter(this);
        // Taps on the add placeholder open the source chooser and taps on a photo open a preview.
        // Deletes keep the rule that the placeholder stays last.
        imageAdapter.setOnClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if(!imageItems.get(pos).isImage()){
                    RouteNavigator.openSelectHeadImg(activity, 1000, false);
                }else{
                    // Only real photos go into the preview; since the placeholder is always last,
                    // pos is also the photo's index in imgs.
                    List<FeedbackImageBean> imgs=new ArrayList<>();
                    for (int i = 0; i < imageItems.size(); i++) {
                        if(imageItems.get(i).isImage()){
                            FeedbackImageBean imageBean = new FeedbackImageBean();
                            imageBean.setImage(imageItems.get(i).getPath());
                            imgs.add(imageBean);
                        }
                    }

                    FeedbackImagePreviewDialog dialog1 = new FeedbackImagePreviewDialog();
                    dialog1.setData(pos, imgs);
                    dialog1.show(getSupportFragmentManager(), "FeedbackImagePreviewDialog");
                }
            }

            @Override
            public void onItemDelete(int index) {
                // Deleting the placeholder itself leaves the list unchanged.
                if(imageItems.get(index).isImage()){
                    imageItems.remove(index);
                }
                // Restores the add placeholder after a photo is removed from a full grid. For
                // example, with three photos, deleting index 1 leaves two photos with an image
                // last, so a placeholder is appended, giving [photo, photo, add].
                if(imageItems.get(imageItems.size()-1).isImage() && imageItems.size()<MAX_IMAGE_COUNT){
                    imageItems.add(new ImageItem(false,""));
                }
                imageAdapter.notifyDataSetChanged();
            }
        });
        binding.gvAddImage.setAdapter(imageAdapter);

        binding.tvTime.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                showTimePicker("yyyy-MM-dd HH:mm:ss", DateType.TYPE_YMDHM);
            }
        });

        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                checkAndSubmit();
            }
        });
        // Prefills the loss time with the current time, so the time check in checkAndSubmit passes
        // unless the field ends up empty.
        binding.tvTime.setText(AppUtils.formatDateTimeFromDate(new Date()));
    }

    @Override
    public LostFoundViewModel createViewModel() {
        return new LostFoundViewModel(this);
    }

    @Override
    public void initData() {
        // The grid starts with only the add placeholder.
        imageItems.add(new ImageItem(false,""));
        imageAdapter.setItems(imageItems);
    }
    @Override
    public void initListener() {
        // Only a true value reacts: it shows the success toast and closes the screen.
        viewModel.publishSuccess.observe(this, success -> {
            if (success) {
                showToast("寻物登记提交成功！");
                finish();
            }
        });
    }

    /**
     * Checks the required fields in the order name, place, time, phone, stopping at the first
     * empty one with a toast; description and photos are optional.
     */
    public final void checkAndSubmit() {
        if(TextUtils.isEmpty(binding.etName.getText())){
            showToast("请填写物品名称");
            return;
        }

        if(TextUtils.isEmpty(binding.etPlace.getText())){
            showToast("请填写丢失地点");
            return;
        }

        if(TextUtils.isEmpty(binding.tvTime.getText())){
            showToast("请选择丢失时间");
            return;
        }

        if(TextUtils.isEmpty(binding.etPhone.getText())){
            showToast("请填写联系电话");
            return;
        }

        // Reset before counting so a previous attempt's count is not reused; the placeholder is
        // skipped because it is not an image.
        imageUploadCount = 0;
        for (int i = 0; i < imageItems.size(); i++) {
            if(imageItems.get(i).isImage() && !imageItems.get(i).getPath().isEmpty()){
                imageUploadCount++;
            }
        }

        // With no photos the form is sent at once with an empty image string; otherwise submitForm
        // runs from the callback of the last successful upload.
        if(imageUploadCount > 0){
            uploadSelectedImages();
        }else {
            submitForm();
        }
    }

    //选择图片
    public void pickImageFromGallery() {
        // Request code 1004 routes the chosen image back into handleImageResult via
        // onActivityResult.
        Intent pickPhoto = new Intent();
        pickPhoto.setAction(Intent.ACTION_PICK);
        pickPhoto.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, 1004);
    }

    /**
     * Shared by camera and gallery results; both read the image from the intent's data URI.
     */
    public final void handleImageResult(Intent data){
        try {
            Uri uri=data.getData();
            String path = FileUtils.getPathFromUri(this,uri);


            // Asks the media scanner to index the source file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            sendBroadcast(intent);
            // The re-encoded copy is saved under a millisecond-timestamp name in app storage. That
            // copy's path, not the source path, is what gets uploaded later.
            String name=System.currentTimeMillis()+".jpg";
            Bitmap bmap = ImageUtils.decodeFileRotated(path,1024);
            path=ImageUtils.saveToAppFiles(bmap,name);

            ImageItem item=new ImageItem(true,path);

            // Drops the trailing placeholder (the entry that opened the chooser), adds the photo,
            // then re-adds the placeholder while below the cap. For example, [add] becomes [photo,
            // add], and [photo, photo, add] becomes three photos with no placeholder.
            imageItems.remove(imageItems.size()-1);
            imageItems.add(item);
            if(imageItems.size()<MAX_IMAGE_COUNT){
                imageItems.add(new ImageItem(false,""));
            }
            imageAdapter.notifyDataSetChanged();

        }catch (Exception e){
            // A failure in any step before the list edits leaves the grid unchanged; the error is
            // only printed.
            e.printStackTrace();
        }
    }

    /**
     * 显示时间选择器
     */
    public final void showTimePicker(String pattern, DateType type){
        DatePickerBuilder builder = new DatePickerBuilder(this);
        builder.setYearLimit(1);
        builder.setTitle(getString(com.raltarex.zenlanex.R.string.rtb_select_check_time));
        builder.setDateType(type);
        builder.setFormat(pattern);
        builder.setOnDateChangedListener(new DateChangeListener() {
            @Override
            public void onDateChanged(Date date) {

            }
        });
        builder.setOnDateSelectedListener(new DateSelectListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onDateSelected(Date date) {
                // Only times strictly earlier than now are accepted; otherwise the old text stays
                // and a toast is shown.
                if (System.currentTimeMillis() > date.getTime()) {
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    String datetime = format.format(date);

                    binding.tvTime.setText(datetime);
                } else {
                    showToast("选择的时间不能超过当前时间！");
                }
            }
        });

        // Formatting now and parsing it back with a strict parser drops precision finer than the
        // pattern, such as the milliseconds under "yyyy-MM-dd HH:mm:ss", before the result becomes
        // the picker's initial selection. If parsing fails, null is passed.
        String time = new SimpleDateFormat(pattern).format(new Date());
        if (!TextUtils.isEmpty(time)) {
            Date defaultSelectedTime = null;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            simpleDateFormat.setLenient(false);
            try {
                defaultSelectedTime = simpleDateFormat.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            builder.setSelectedDate(defaultSelectedTime);
        }

        builder.show();
    }

    /**
     * 检查摄像头权限
     */
    public final void requestCameraPermission() {
        // 6.0以下默认打开,高版本申请权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            openCamera();
            return;
        }
        // The camera and both storage permissions must all be held. Otherwise an explanation
        // dialog appears first, the system request starts only on confirm, and cancel does
        // nothing.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, perms)) {
            openCamera();
        } else {
            StyledMessageDialog messageDialog=new StyledMessageDialog();
            messageDialog.setTitle(getString(R.string.public_permission_ask))
                    .setGravity(Gravity.CENTER)
                    .setInfo(getString(R.string.public_permission_ask_camera))
                    .setListener(new StyledMessageDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            com.github.dfqin.grantor.PermissionsUtil.requestPermission(activity, new PermissionCallback() {
                                        @Override
                                        public void onGranted(String[] permissions) {
                                            openCamera();
                                        }

                                        @Override
                                        public void onDenied(String[] deniedPermissions) {
                                            showToast(getString(com.raltarex.commonsdk.R.string.public_permission_camera_need));
                                        }
                                    },
                                    perms);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show(getSupportFragmentManager(), "dialog2");
        }
    }

    /**
     * The photo comes back with request code 2000 and is handled the same way as a gallery pick.
     */
    public final void openCamera() {
        Intent intent = new Intent(this, Camera2Activity.class);
        intent.putExtra("action",0);
        startActivityForResult(intent, 2000);
    }
    /**
     * Follows the same flow as requestCameraPermission, but only the two storage permissions are
     * needed and a grant opens the gallery.
     */
    public final void requestPickPhotoPermission(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            pickImageFromGallery();
            return;
        }
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, perms)) {
            pickImageFromGallery();
        } else {
            StyledMessageDialog messageDialog=new StyledMessageDialog();
            messageDialog.setTitle(getString(R.string.public_permission_ask))
                    .setGravity(Gravity.CENTER)
                    .setInfo(getString(R.string.public_permission_ask_wr_photo))
                    .setListener(new StyledMessageDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            com.github.dfqin.grantor.PermissionsUtil.requestPermission(activity, new PermissionCallback() {
                                        @Override
                                        public void onGranted(String[] permissions) {
                                            pickImageFromGallery();
                                        }

                                        @Override
                                        public void onDenied(String[] deniedPermissions) {
                                            showToast(getString(R.string.public_permission_camera_need));
                                        }
                                    },
                                    perms);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show(getSupportFragmentManager(), "dialog2");
        }
    }

    /**
     * 上传文件
     */
    public void uploadImage(byte[] data) {
        Map<String, Object> map = new HashMap<>();
        // The body is a JSON map with a single "base64" key; Base64.DEFAULT wraps the encoded text
        // with line breaks.
        map.put("base64", Base64.encodeToString(data, Base64.DEFAULT));
        RequestBody rq = ApiClient.getJsonParam(map);
        // The loading indicator is shown for each call and hidden in that call's own response
        // callback.
        showLoading();
        androidx.lifecycle.LiveData<ApiResponse<String>> loginData = ApiClient
                .getApi().uploadBase64ToOss(rq);

        loginData.observe(this,new Observer<ApiResponse<String>>() {
            @Override

            public void onChanged(ApiResponse<String> response) {
                hideLoading();
                if(response.isSuccess()){
                    imageUrls.add(response.getData());
                    // Only the response that completes the set triggers submitForm. For example,
                    // with imageUploadCount at 2, the second successful URL sends the form.
                    if(imageUrls.size() == imageUploadCount){
                        LostFoundAddActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                submitForm();
                            }
                        });
                    }
                }else{
                    // A failed upload shows the server message. Its URL never arrives, so the
                    // count is not reached and the form is not sent in this round.
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public final void uploadSelectedImages() {
        // Cleared so a resubmit after a failed upload starts from zero instead of mixing URLs from
        // both rounds.
        imageUrls.clear();
        for (int i = 0; i < imageItems.size(); i++) {
            if(imageItems.get(i).isImage() && !imageItems.get(i).getPath().isEmpty()){
                // Reads the saved copy one byte at a time into memory, then starts one upload per
                // photo. A file that cannot be read is skipped with only a printed trace.
                try (InputStream is = new FileInputStream(imageItems.get(i).getPath())) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    int ch = is.read();
                    while (ch != -1) {
                        bos.write(ch);
                        ch = is.read();
                    }
                    uploadImage(bos.toByteArray());
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
    }

    public final void submitForm(){
        String name=binding.etName.getText().toString();
        String place=binding.etPlace.getText().toString();
        String time=binding.tvTime.getText().toString();
        String phone=binding.etPhone.getText().toString();
        String des=binding.etDes.getText().toString();
        String images="";

        // Joins the URLs with commas: for example, ["u1","u2"] gives "u1,u2", and no photos gives
        // "".
        for (int i = 0; i < imageUrls.size(); i++) {
            if(i==0){
                images=imageUrls.get(i);
            }else{
                images+=","+imageUrls.get(i);
            }
        }

        viewModel.publishLostFound(name, place, time, phone, des, images);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2000 is the camera screen, 1000 the source chooser and 1004 the system gallery; results
        // that are not RESULT_OK are ignored.
        if (2000 == requestCode && resultCode == Activity.RESULT_OK) {
            handleImageResult(data);
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            // 1: take a photo, 2: pick from the gallery
            int result = data.getIntExtra("result", 0);
            // Any other "result" value, including the default 0, does nothing.
            if (result == 1)
                requestCameraPermission();
            else if (result == 2)
                requestPickPhotoPermission();
        }else if(requestCode==1004 && resultCode==RESULT_OK){
            handleImageResult(data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user record is loaded only when the login check returns true; the route passed is
        // this screen's own path.
        if(checkLoginAndFinish(true, "/HOME/LostFoundAddAc", true)){
            userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();
        }
    }
}
