/*
 * Collects a bus problem report made of a free-text description, up to three photos and, depending
 * on a mode passed in the launching intent, either a set of error-type flags or a site and time of
 * day. The intent's "type" extra picks one of four modes (0 to 3), which set the title, the labels
 * and which views show; the "lineInfo" JSON is parsed into line details, and the site choices
 * offered in the dialog are built from it. A photo is added by tapping the placeholder tile,
 * passing the camera permission check, taking a picture and returning through onActivityResult,
 * which fills the list the grid adapter shows. Submitting first uploads any photos and joins the
 * returned access paths into one string, then builds the report from the shared fields and posts
 * it. A response code of 200 closes the screen.
 */
package com.raltarex.zenlanex.activity.bus;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.camera.Camera2Activity;
import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.BusReportInfoAddBean;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackImageBean;
import com.raltarex.commonsdk.entity.zenlanex.LineInfoErrorType;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineDetailsData;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;
import com.raltarex.zenlanex.common.RtbBaseActivity;
import com.google.gson.Gson;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zenlanex.adapter.FeedbackImageAdapter2;
import zenlanex.adapter.LineInfoErrorAdapter;
import observer.ResultObserver;
import app.common.ui.OssConfig;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.Logger;
import permission.PermissionCallback;
import app.ui.timepicker.DateChangeListener;
import app.ui.timepicker.DatePickerBuilder;
import app.ui.timepicker.DateSelectListener;
import datetype.DateType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this path so the ARouter router can open the screen by path instead of by
 * class.
 */
@Route(path = "/BUS/ZenlaNexErrorMoreActivity")
public class ZenlaNexErrorMoreActivity extends RtbBaseActivity {

    private static final String TAG = "ZenlaNexErrorMoreActivity";

    EditText etInput;
    GridView gvImages;

    TextView tvSite;
    TextView tvSiteName;
    LinearLayout llLayout;
    RelativeLayout rlSite;

    TextView tvTime;
    TextView tvTimeNum;
    RelativeLayout rlTime;

    MListView lvLineInfoErrors;

    TextView tvSubmit;

    /**
     * Cap on the grid size, counting the placeholder tile: the images list holds the taken photos
     * plus at most one trailing bean with bHave false that acts as the add button, so two photos
     * give [photo, photo, placeholder] and three photos give three entries and no placeholder.
     */
    private final int maxImages = 3;
    private FeedbackImageAdapter2 imageAdapter;
    private List<FeedbackImageBean> images = new ArrayList<>();

    /**
     * Stays -1 when the extra is missing, so no mode branch runs and the title and labels keep
     * their layout values.
     */
    private int type = -1;
    private SelectLineDetailsData lineDetails;

    private List<LineInfoErrorType> errorTypes = new ArrayList<>();
    private LineInfoErrorAdapter errorAdapter;

    /**
     * Set from the chosen mode's title string and sent as the report's info type.
     */
    private String infoType;//问题类型

    /**
     * Filled by the upload callback as semicolon-joined access paths and handed to submitReport.
     */
    private String imageUrls = "";
    private String happenTime = "";

    /**
     * Current site selection: it starts from the intent extras and is replaced by showSiteDialog.
     */
    private int siteId;
    private String siteName;
    /**
     * Parallel arrays in which index i of the names matches index i of the ids. They stay null
     * until line details with at least one site arrive.
     */
    private String[] siteNames = null;
    private int[] siteIds = null;

    private String appDir = OssConfig.APP_DIR;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_error_more);
        // initViews must run first because initData writes into the views it looks up.
        initViews();
        initData();
    }

    private void initViews() {
        etInput = findViewById(R.id.et_input);
        gvImages = findViewById(R.id.gv_images);
        // A transparent selector, so tapping a grid cell shows no highlight.
        gvImages.setSelector(new ColorDrawable(0));

        tvSite = findViewById(R.id.tv_site);
        tvSiteName = findViewById(R.id.tv_site_name);
        llLayout = findViewById(R.id.ll_layout);
        rlSite = findViewById(R.id.rl_site);
        rlSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSiteDialog();
            }
        });

        tvTime = findViewById(R.id.tv_time);
        tvTimeNum = findViewById(R.id.tv_time_num);
        rlTime = findViewById(R.id.rl_time);
        rlTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker offers only hour and minute; submitReport adds today's date when it
                // builds the happen time.
                showTimePicker("HH:mm", DateType.TYPE_HM);
            }
        });

        lvLineInfoErrors = findViewById(R.id.lv_line_info_errors);

        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every submit goes through the upload step, which calls submitReport directly
                // when no photo was taken.
                uploadImages();
            }
        });
    }

    private void initData() {
        // Seeds the grid with one empty bean that serves as the add-photo tile.
        images.add(new FeedbackImageBean());
        if (imageAdapter == null) {
            imageAdapter = new FeedbackImageAdapter2(this);
        }
        gvImages.setAdapter(imageAdapter);
        imageAdapter.setImages(images);
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setOnClickListener(new FeedbackImageAdapter2.ImageActionListener() {
            @Override
            public void onAddImage(int index) {
                // Only the empty placeholder tile opens the camera; tapping a filled tile does
                // nothing here.
                if (!images.get(index).isbHave()) {
                    checkCameraPermission();
                }
            }

            @Override
            public void onDeleteImage(int index) {
                // Removes a photo, then puts the placeholder back if the list now ends with a
                // photo and has room. For example, deleting index 1 from [p, p, p] leaves [p, p],
                // and since 2 < 3 it becomes [p, p, placeholder].
                if (images.get(index).isbHave()) {
                    images.remove(index);
                }
                if (images.get(images.size() - 1).isbHave() && images.size() < maxImages) {
                    images.add(new FeedbackImageBean());
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPreviewImages(int index, List<FeedbackImageBean> images) {

            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", -1);
            String lineInfo = intent.getStringExtra("lineInfo");
            // Rebuilds the line details from JSON. Later steps check lineDetails for null before
            // reading it.
            lineDetails = new Gson().fromJson(lineInfo, SelectLineDetailsData.class);
            siteId = intent.getIntExtra("siteId", 0);
            siteName = intent.getStringExtra("siteName");
            // Mode 0 hides the site and time block and shows the error-type list. Modes 1 to 3
            // hide that list and relabel the site and time rows for their case.
            if (type == 0) {
                infoType = getString(R.string.rtb_line_info_error);
                setActionBarTitle(infoType);
                llLayout.setVisibility(View.GONE);
                initErrorTypes();
                if (errorAdapter == null) {
                    errorAdapter = new LineInfoErrorAdapter(this);
                }
                lvLineInfoErrors.setAdapter(errorAdapter);
                errorAdapter.setErrorTypes(errorTypes);
            } else if (1 == type) {
                infoType = getString(R.string.rtb_no_bus_report);
                setActionBarTitle(infoType);
                lvLineInfoErrors.setVisibility(View.GONE);
                tvSite.setText("当前定位站点");
                tvTime.setText("出现时间");
            } else if (2 == type) {
                infoType = getString(R.string.rtb_no_show_bus);
                setActionBarTitle(infoType);
                lvLineInfoErrors.setVisibility(View.GONE);
                tvSite.setText("漏车站点");
                tvTime.setText("漏车时间");
            } else if (3 == type) {
                infoType = getString(R.string.rtb_no_realtime_info);
                setActionBarTitle(infoType);
                lvLineInfoErrors.setVisibility(View.GONE);
                tvSite.setText("线路方向");
                tvTime.setText("出现时间");
            }
            tvSiteName.setText(siteName);
            // The view starts at the current hour and minute, and submitReport later reads the
            // time back from this view.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String time = format.format(new Date());
            tvTimeNum.setText(time);

            if(lineDetails != null && lineDetails.getSiteDtos().size() >0 ) {
                // The direction mode keeps only the first and last stops, at index 0 and 1, and
                // preselects the last one shown with the "开往" prefix. For example, sites A, B, C
                // give the choices [A, C] and the selection C.
                if(3 == type ) {
                    siteNames = new String[2];
                    siteIds = new int[2];
                    for (int i = 0; i < lineDetails.getSiteDtos().size(); i++) {
                        SiteDtosBean siteData = lineDetails.getSiteDtos().get(i);
                        if (i == 0) {
                            siteNames[0] = siteData.getName();
                            siteIds[0] = siteData.getId();
                        } else if (i == lineDetails.getSiteDtos().size() - 1) {
                            siteNames[1] = siteData.getName();
                            siteIds[1] = siteData.getId();
                        }
                    }
                    // Only the name changes here, not siteId. In modes 1 to 3 submitReport looks
                    // the id up by this name.
                    siteName = siteNames[1];
                    tvSiteName.setText("开往"+siteName);
                } else {
                    // The other modes offer every site in line order.
                    siteNames = new String[lineDetails.getSiteDtos().size()];
                    siteIds = new int[lineDetails.getSiteDtos().size()];
                    for (int i = 0; i < lineDetails.getSiteDtos().size(); i++) {
                        SiteDtosBean siteData = lineDetails.getSiteDtos().get(i);
                        siteNames[i] = siteData.getName();
                        siteIds[i] = siteData.getId();
                    }
                }
            }
        }
    }

    /**
     * Builds fixed labels, each unselected. The list adapter flips their selected flags, and
     * submitReport reads them back.
     */
    private void initErrorTypes() {
        String errorInfos[] = new String[]{"道路改道", "线路停驶", "站点位置变更", "站点多余", "站点缺失", "首末班时间错误", "票件信息错误"};
        for (String info : errorInfos) {
            LineInfoErrorType errorType = new LineInfoErrorType();
            errorType.setErrorType(info);
            errorType.setSelected(false);
            errorTypes.add(errorType);
        }
    }

    private void checkCameraPermission() {
        // Below API 23 permissions are granted at install time, so the camera opens without a
        // runtime request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            openCamera();
        } else {
            // All three permissions must be held to skip the request. When a request is made, the
            // camera opens only in the grant callback, and a denial shows a toast.
            if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openCamera();
            } else {
                com.github.dfqin.grantor.PermissionsUtil.requestPermission(this, new PermissionCallback() {

                    @Override
                    public void onGranted(String[] permissions) {
                        openCamera();
                    }

                    @Override
                    public void onDenied(String[] permissions) {
                        showToast(getString(R.string.public_permission_camera_need));
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    private void openCamera() {
        Intent intent = new Intent(this, Camera2Activity.class);
        intent.putExtra("action", 0);
        // Request code 1000 is the one onActivityResult matches.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and canceled results leave the image list untouched.
        if (1000 == requestCode && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = data.getData();

                // Resolves the returned URI to a file path, because the upload works from absolute
                // local paths.
                String imgPath = FileUtils.getPathFromUri(this, uri);

                // Broadcasts a media scan so the new photo shows up in the device gallery.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                sendBroadcast(intent);

                FeedbackImageBean bean = new FeedbackImageBean();
                bean.setbHave(true);
                bean.setImage(new File(imgPath));
                // Replaces the trailing placeholder with the new photo, then adds a placeholder
                // back while under the cap. For example, [placeholder] becomes [p, placeholder].
                // This relies on the camera being opened only from the placeholder tile.
                images.remove(images.size() - 1);
                images.add(bean);
                if (images.size() < maxImages) {
                    images.add(new FeedbackImageBean());
                }
                imageAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                // Any failure in handling the result is logged and the photo is not added.
                e.printStackTrace();
                Logger.logDebug(TAG, e.toString());
            }
        }
    }

    private void uploadImages() {
        List<String> imagePaths = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            // Skips the placeholder so only real photo files are uploaded.
            if (images.get(i).isbHave()) {
                imagePaths.add(((File) images.get(i).getImage()).getAbsolutePath());
            }
        }

        if (imagePaths.isEmpty()) {
            submitReport("");
        } else {
            // When subscriptions is null, neither the upload nor the submit runs.
            if (subscriptions != null) {
                showLoadingMessage("正在上传图片...");
                subscriptions.add(dataHelper.uploadImages(imagePaths)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver<Object>() {
                            @Override
                            public void onNext(Object response) {
                                // Cleared first so a repeated submit does not append to URLs from
                                // an earlier attempt.
                                imageUrls = "";
                                // The response is serialized back to JSON and read as an object
                                // keyed by each file's absolute local path, with each value
                                // holding an "accessPath". Files /a.jpg and /b.jpg in grid order
                                // give "urlA;urlB".
                                String result = new Gson().toJson(response);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    for (int i = 0; i < images.size(); i++) {
                                        File file = (File) images.get(i).getImage();
                                        if (null != file) {
                                            JSONObject imageJson = jsonObject.getJSONObject(file.getAbsolutePath());
                                            if (imageJson != null) {
                                                if (!imageUrls.isEmpty()) {
                                                    imageUrls += ";";
                                                }
                                                imageUrls += imageJson.getString("accessPath");
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                e.printStackTrace();
                                submitReport(imageUrls);
                            }

                            @Override
                            public void onComplete() {
                                // After the upload stream ends, the report goes out with the
                                // collected URLs.
                                hideLoading();
                                submitReport(imageUrls);
                            }
                        }));
            }
        }
    }

    private void submitReport(String imageUrls) {
        BusReportInfoAddBean reportInfo = new BusReportInfoAddBean();
        try {
            //用户Id
            if (TextUtils.isEmpty(getBusUserId())) {
                // With no bus user id, the device model label stands in for both the user id and
                // the name.
                String deName = "AndroidDevice-" + AppUtils.getDeviceModel();
                reportInfo.setUserId(deName);
                reportInfo.setUserName(deName);
            } else {
                reportInfo.setUserId(getBusUserId());
                reportInfo.setUserName(getUserName());
            }
            //问题类型
            reportInfo.setInfoType(infoType);
            //详细描述
            if (etInput.getText() != null) {
                reportInfo.setDetails(etInput.getText().toString());
            } else {
                showToast("请填写描述信息！");
            }
            //错误类型
            String errorType = "";
            // Joins the selected labels with commas in list order, so selecting the 2nd and 5th
            // gives "线路停驶,站点缺失". In modes 1 to 3 the list is empty and the value is "".
            for (int i = 0; i < errorTypes.size(); ++i) {
                if (errorTypes.get(i).isSelected()) {
                    if (errorType.isEmpty()) {
                        errorType = errorTypes.get(i).getErrorType();
                    } else {
                        errorType += ("," + errorTypes.get(i).getErrorType());
                    }
                }
            }
            reportInfo.setErrorType(errorType);
            //线路
            if (lineDetails != null) {
                reportInfo.setLineId(lineDetails.getId());
                reportInfo.setLineName(lineDetails.getName());
                reportInfo.setUpDown(lineDetails.getUpDown());
            }
            //区域
            reportInfo.setLineArea(getDistrict());
            //坐标
            reportInfo.setLonLat(getLongitude() + "," + getLatitude());
            // Modes 1 to 3 require a site and a time. If either is empty, a toast is shown and the
            // method returns without posting.
            if (type == 1 || type == 2 || type == 3) {
                //出现时间
                String happenTimeNum = tvTimeNum.getText().toString();
                //站点
                String currentSite = siteName;
                if (currentSite == null || currentSite.isEmpty()) {
                    showToast("请选择站点或线路方向");
                    return;
                }
                if (happenTimeNum == null || happenTimeNum.isEmpty()) {
                    showToast("请选择时间");
                    return;
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
                String time = format.format(new Date());
                // Combines today's date with the picked hour and minute, so a pick of 08:30 gives
                // "<today's yyyy-MM-dd> 08:30:00.000".
                happenTime = time + happenTimeNum + ":00.000";
                reportInfo.setHappenTime(happenTime);
                reportInfo.setSiteName(currentSite);
                // Takes the id of the first site whose name matches the selection. In mode 3 the
                // names are the first and last stops. With no match, the site id is left unset on
                // the bean.
                for (int i = 0; lineDetails != null && i < lineDetails.getSiteDtos().size(); ++i) {
                    if (currentSite.equals(lineDetails.getSiteDtos().get(i).getName())) {
                        reportInfo.setSiteId(lineDetails.getSiteDtos().get(i).getId());
                        break;
                    }
                }
            } else {
                // Mode 0, or an unrecognized type, reports the site passed in through the intent.
                reportInfo.setSiteName(siteName);
                reportInfo.setSiteId(siteId);
            }
            //图片路径
            reportInfo.setImageUrl(imageUrls);
            postReport(reportInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postReport(BusReportInfoAddBean reportInfo) {
        if (subscriptions != null) {
            showLoadingMessage(getString(R.string.rtb_submiting));
            subscriptions.add(dataHelper.addReportInfo(reportInfo.getUserId(), reportInfo)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BusBaseResult<Object>>() {
                        @Override
                        public void onNext(BusBaseResult<Object> response) {
                            // Only code 200 closes the screen. Any other code shows the server's
                            // message, or the code when there is no message, and the screen stays
                            // open for another try.
                            if (200 == response.getCode()) {
                                showToast("提交成功！");
                                finish();
                            } else if (!TextUtils.isEmpty(response.getMsg())) {
                                showToast(response.getMsg());
                            } else {
                                showToast("queryReportInfo Failed! resultCode=" + response.getCode());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            hideLoading();
                        }
                    }));
        }
    }

    /**
     * The type parameter shadows the field; here it only sets the picker's date type.
     */
    private void showTimePicker(String pattern, DateType type) {
        DatePickerBuilder builder = new DatePickerBuilder(this);
        builder.setYearLimit(1);
        builder.setTitle(getString(R.string.rtb_select_check_time));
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
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                String dateInfo = format.format(date);
                // Only hour and minute are kept, and this view is what submitReport reads.
                tvTimeNum.setText(dateInfo);
            }
        });
        // Formats the current time with the picker's pattern and parses it back strictly, so the
        // default selection carries only the pattern's fields. If parsing fails, the date passed
        // to the picker stays null.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String defaultTime = format.format(new Date());
        if (!TextUtils.isEmpty(defaultTime)) {
            format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            Date date = null;
            try {
                date = format.parse(defaultTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            builder.setSelectedDate(date);
        }
        builder.show();
    }

    public void showSiteDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // Picking an entry sets both the name and the id from the same index of the parallel
        // arrays. The direction mode shows the choice with the "开往" prefix, as initData does.
        dialog.setTitle("选择站点：").setItems(siteNames, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                siteName = siteNames[which];
                siteId = siteIds[which];
                if(3 == type) {
                    tvSiteName.setText("开往"+siteName);
                } else {
                    tvSiteName.setText(siteName);
                }
            }
        }).create().show();
    }
}
