/*
 * Runs the screen for reporting a problem on a bus line. It loads the sub-issues for the category
 * passed in the intent and the stops of the line in the current direction. The user then picks an
 * issue, a stop, a time and images before submitting. Submitting goes validateAndSubmit, then
 * uploadImages, then submitRecord. validateAndSubmit fills feedbackRecord, uploadImages uploads
 * any chosen files and gathers their returned access paths, and submitRecord sends the record.
 * imageList is shared by the grid, the picker results and the upload, and it keeps a trailing
 * empty bean as the add slot while it holds fewer than maxImages entries. siteNames and siteIds
 * are filled by querySiteDetails and read by showSiteDialog.
 */
package com.raltarex.zenlanex.activity.bus;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import zenlanex.adapter.FeedbackImageAdapter2;
import zenlanex.adapter.FeedbackIssueAdapter;
import datetype.DateType;
import api.zenlanex.ErrorMessages;
import rx.android.schedulers.AndroidSchedulers;
import observer.ResultObserver;
import permission.PermissionCallback;
import app.dialog2.FeedbackImagePreviewDialog;
import app.route.RouteNavigator;
import rx.schedulers.Schedulers;
import app.ui.timepicker.DateChangeListener;
import app.ui.timepicker.DatePickerBuilder;
import app.ui.timepicker.DateSelectListener;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.FileUtils;
import app.util.Logger;
import app.util.SafeClickListener;
import app.util.SpUtils;

import com.raltarex.commonsdk.base.view.HGridView;
import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackImageBean;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackIssue;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackIssueType;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackRecord;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineDetailsData;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;
import com.raltarex.zenlanex.common.RtbBaseActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问题分类列表界面
 */
public class ZenlaNexFeedbackIssueActivity extends RtbBaseActivity {

    /**
     * Tag passed to Logger.logDebug in querySiteDetails and onActivityResult.
     */
    public final String TAG = ZenlaNexFeedbackIssueActivity.class.getSimpleName();


    public MListView issueList;//问题分类列表
    public EditText infoEdit;//具体描述信息版

    public TextView lineNameView;//线路名称
    public TextView stationView;//站点名称
    public TextView timeView;//时间

    //图片区域
    public HGridView imageGrid;
    /**
     * Caps the grid size: it decides whether a trailing add slot is appended and how many images
     * the picker may return.
     */
    public final int maxImages = 6;//最大图片上传数

    public FeedbackIssueType issueType;//问题分类实例
    public int lineId;//线路ID
    /**
     * Only the values 1 and 2 are swapped by the direction button; the default 0 from a missing
     * extra stays 0 and is still sent to the server.
     */
    public int direction;//区间方向，1上行 2下行
    public int siteId;
    public String lineName;//线路名称
    public String siteName;//站点名称
    /**
     * Filled from the line details; it forms the header text and is submitted as the line
     * direction.
     */
    public String endSiteName;//末尾站点名称

    public FeedbackIssueAdapter issueAdapter;

    public FeedbackImageAdapter2 imageAdapter;

    /**
     * Rebuilt on each submit attempt in validateAndSubmit; submitRecord reads it, so it must be
     * set before any upload result arrives.
     */
    public FeedbackRecord feedbackRecord;
    /**
     * Beans with isbHave() true hold a picked File; a bean with it false is the empty add slot,
     * kept as the last element while the list is below maxImages.
     */
    public List<FeedbackImageBean> imageList = new ArrayList<>();
    /**
     * Parallel to siteIds by index; both stay null until a details response with at least one stop
     * arrives.
     */
    public String[] siteNames = null;
    public int[] siteIds = null;

    public List<String> selectedPaths = new ArrayList<String>();
    /**
     * Access paths of uploaded images joined with ";", built in the upload observer's onNext and
     * handed to submitRecord.
     */
    public String uploadedPaths = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rtb_activity_bus_feedback_issue);

        // All views, listeners and the initial requests are set up here, after the layout is
        // inflated.
        initViews();
    }

    /**
     * The extras must be read before querySiteDetails and queryIssues run, because those requests
     * send lineId, siteId, direction and the issue type id.
     */
    public final void initViews() {
        issueList = findViewById(R.id.lvIssue);
        lineNameView = findViewById(R.id.tvLineName);
        stationView = findViewById(R.id.tvStation);
        timeView = findViewById(R.id.tvTime);

        issueAdapter = new FeedbackIssueAdapter(this);
        issueList.setAdapter(issueAdapter);

        infoEdit = findViewById(R.id.etInfo);

        //图片区域
        initImageGrid();

        //获得上一页传递过来的值
        Intent intent = getIntent();
        if (intent != null) {
            this.issueType = (FeedbackIssueType) intent.getSerializableExtra("IssueType");
            // Missing extras default to 0; querySiteDetails only skips the request for lineId -1,
            // so a 0 still triggers a query.
            this.lineId = intent.getIntExtra("lineId", 0);
            this.direction = intent.getIntExtra("upDown", 0);
            this.siteId = intent.getIntExtra("siteId", 0);
            this.siteName = intent.getStringExtra("siteName");

            if (issueType != null) {
                setActionBarTitle(issueType.getName());

                // The sub-issue list is only requested when a category was passed; without one,
                // the adapter stays empty and submitting stops at the issue check.
                queryIssues(issueType.getId());
            }

            querySiteDetails();
            this.stationView.setText(siteName);
            // Shows the current time as the default report time until the user picks another one.
            this.timeView.setText(AppUtils.formatDateTimeFromDate(new Date()));
        }

        // Each direction has its own stop list. The stop shown is cleared, so submitting is
        // blocked until a stop of the new direction is chosen. The stops are then fetched again.
        findViewById(R.id.ivChangeDirection).setOnClickListener(new SafeClickListener() {//上下行切换
            @Override
            public void onSafeClick(View v) {
                ZenlaNexFeedbackIssueActivity.this.stationView.setText("");
                if (ZenlaNexFeedbackIssueActivity.this.direction == 1) {
                    ZenlaNexFeedbackIssueActivity.this.direction = 2;
                } else if (ZenlaNexFeedbackIssueActivity.this.direction == 2) {
                    ZenlaNexFeedbackIssueActivity.this.direction = 1;
                }
                querySiteDetails();
            }
        });

        findViewById(R.id.rlSelectStation).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                showSiteDialog();
            }
        });

        findViewById(R.id.rlTime).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                showTimePicker("yyyy-MM-dd HH:mm", DateType.TYPE_ALL);
            }
        });

        findViewById(R.id.tvSubmit).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                validateAndSubmit();
            }
        });

    }

    /**
     * Below API 23 there are no runtime permissions, so the picker opens directly. Otherwise
     * storage permission is checked or requested first. Request code 1001 is matched in
     * onActivityResult.
     */
    public final void pickImages(int max) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            RouteNavigator.openPictureSelector(activity, 1001, max, 0, 1);
        } else {
            String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, permission)) {
                RouteNavigator.openPictureSelector(activity, 1001, max, 0, 1);
            } else {
                com.github.dfqin.grantor.PermissionsUtil.requestPermission(this, new PermissionCallback() {
                    @Override
                    public void onDenied(String[] permissions) {
                        // On denial only a toast is shown and no picker opens.
                        showToast(getString(com.raltarex.commonsdk.R.string.public_permission_camera_need));
                    }

                    @Override
                    public void onGranted(String[] permissions) {
                        RouteNavigator.openPictureSelector(activity, 1001, max, 0, 1);
                    }
                }, permission);
            }
        }
    }

    /**
     * Fits 75dp cells across the screen and spreads the leftover width as spacing. Example: 1080
     * px wide at 225 px per cell gives 4 columns, with 180 px left over, so the spacing is 45 px.
     * The column count is capped at 5.
     */
    public final void initImageGrid() {

        int columns = DensityUtils.getScreenWidth(ZenlaNexFeedbackIssueActivity.this) / DensityUtils.dp2px(ZenlaNexFeedbackIssueActivity.this, 75);
        int gvImageWidth = DensityUtils.getScreenWidth(ZenlaNexFeedbackIssueActivity.this) % DensityUtils.dp2px(ZenlaNexFeedbackIssueActivity.this, 75);

        imageGrid = findViewById(R.id.gvImages);
        imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        if (columns > 5) {
            columns = 5;
        }
        imageGrid.setNumColumns(columns);
        imageGrid.setHorizontalSpacing(gvImageWidth / columns);
        // Seeds the grid with the single empty add slot.
        imageList.add(new FeedbackImageBean());
        // The adapter is only created if none exists yet.
        if (this.imageAdapter == null) {
            this.imageAdapter = new FeedbackImageAdapter2(ZenlaNexFeedbackIssueActivity.this);
        }
        imageGrid.setAdapter(imageAdapter);
        imageAdapter.setImages(imageList);
        imageAdapter.notifyDataSetChanged();

        imageAdapter.setOnClickListener(new FeedbackImageAdapter2.ImageActionListener() {
            @Override
            public void onAddImage(int position) {
                // Only the empty slot opens the picker. The position equals the number of real
                // images, so with 2 images at positions 0–1 the slot is at position 2 and up to 4
                // more may be picked.
                if (!imageList.get(position).isbHave()) {
                    int max = maxImages - position;
                    pickImages(max);
                }
            }

            @Override
            public void onDeleteImage(int position) {
                // Deleting is ignored for the empty slot; only real images are removed.
                if (imageList.get(position).isbHave()) {
                    imageList.remove(position);
                }
                // If the list was full, no add slot existed, so one is restored once the list
                // drops below the cap. Example: 6 images, delete one, 5 remain and a slot is
                // appended to make 6 entries.
                if (imageList.get(imageList.size() - 1).isbHave() && imageList.size() < maxImages) {
                    imageList.add(new FeedbackImageBean());
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPreviewImages(int position, List<FeedbackImageBean> images) {
                FeedbackImagePreviewDialog dialog = new FeedbackImagePreviewDialog();
                dialog.setData(position, images);
                dialog.show(getSupportFragmentManager(), "FeedbackImagePreviewDialog");
            }
        });
    }

    /**
     * 图片上传
     */
    public final void uploadImages() {

        // Collects the absolute paths of real images only, skipping the empty slot; the same path
        // later serves as the key into the upload response.
        List<String> imgpaths = new ArrayList<String>();
        for (int i = 0; i < imageList.size(); i++) {
            if (!imageList.get(i).isbHave()) {
                continue;
            }
            File imgfile = (File)imageList.get(i).getImage();
            imgpaths.add(imgfile.getAbsolutePath());
        }

        // With no images the upload step is skipped and the record is sent with an empty image
        // field.
        if (imgpaths.isEmpty()) {
            submitRecord("");
            return;
        }

        // When subscriptions is null nothing is uploaded or submitted.
        if (subscriptions != null) {
            showLoadingMessage("内容提交中");
            // Cleared so paths from an earlier attempt are not carried into this submission.
            uploadedPaths = "";
            subscriptions.add(dataHelper.uploadImages(imgpaths)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Object>() {
                        @Override
                        public void onComplete() {
                            // Runs after onNext has filled uploadedPaths, so the record goes out
                            // with the collected access paths.
                            hideLoading();

                            submitRecord(uploadedPaths);
                        }

                        @Override
                        public void onNext(Object result) {
                            // The result is turned into JSON through Gson and read as an object
                            // keyed by each local absolute path, each entry holding an
                            // "accessPath". The paths are joined in list order. Example: two
                            // images give "p1;p2". A missing key throws JSONException, which ends
                            // the loop and keeps the paths gathered so far.
                            uploadedPaths = "";
                            try {
                                String jsonstr = new Gson().toJson(result);
                                JSONObject jsonObject = new JSONObject(jsonstr);

                                for (int i = 0; i < imageList.size(); i++) {
                                    File imgFile = (File)imageList.get(i).getImage();
                                    if (imgFile == null) continue;
                                    JSONObject json = jsonObject.getJSONObject(imgFile.getAbsolutePath());
                                    if (json != null) {
                                         if (!uploadedPaths.isEmpty()) {
                                            uploadedPaths += ";";
                                        }
                                        uploadedPaths += json.getString("accessPath");
                                    }
                                }

                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed upload still submits the record, with whatever
                            // uploadedPaths holds at that point.
                            hideLoading();
                            e.printStackTrace();
                            submitRecord(uploadedPaths);
                        }
                    }));
        }
    }

    /**
     * Fetches the sub-issues under the given category id. The list is kept in the observer until
     * onComplete, then handed to the adapter, which tracks the user's selection. A code other than
     * 200 shows the server message, or the code when the message is empty.
     */
    public final void queryIssues(int parentId) {
        showLoading();
        subscriptions.add(dataHelper.getFeedbackIssues(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BusBaseResult<List<FeedbackIssue>>>() {
                    public List<FeedbackIssue> issues;

                    @Override
                    public void onComplete() {
                        hideLoading();
                        if (issues != null) {
                            ZenlaNexFeedbackIssueActivity.this.issueAdapter.setIssues(issues);
                        }
                    }

                    @Override
                    public void onNext(BusBaseResult<List<FeedbackIssue>> result) {
                        if (200 == result.getCode()) {
                            issues = result.getData();
                        } else {
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                showToast(result.getMsg());
                            } else {
                                showToast("queryIssue Failed! resultCode=" + result.getCode());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideLoading();
                        showToast(ErrorMessages.getErrorMessage(e));
                    }
                }));
    }

    /**
     * A lineId of -1 means there is no line to query. Otherwise the request sends the stored
     * userId, which defaults to "", together with line, stop and direction as strings and the
     * current location. On completion it sets the header and rebuilds the stop arrays.
     */
    public final void querySiteDetails() {

        if(lineId == -1){
            Logger.logDebug(TAG,"lineId==-1");
            return;
        }


        String userId = (String) SpUtils.get("userId", "");

        if (subscriptions != null) {
            showLoadingMessage(getString(R.string.rtb_querying));
            subscriptions.add(dataHelper.getSelectLineDetails(userId, "" + lineId, "" + siteId, "" + direction, getLongitude(), getLatitude())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BusBaseResult<SelectLineDetailsData>>() {
                        public SelectLineDetailsData details;

                        @Override
                        public void onComplete() {
                            hideLoading();

                            if (details != null) {
                                ZenlaNexFeedbackIssueActivity.this.lineName = details.getName();
                                ZenlaNexFeedbackIssueActivity.this.endSiteName = details.getEndSite();
                                // The header reads the line name followed by its terminal.
                                // Example: name "12" and end "North" give "12（开往North）".
                                ZenlaNexFeedbackIssueActivity.this.lineNameView.setText(String.format("%s（开往%s）", lineName, endSiteName));

                                // An empty stop list leaves siteNames and siteIds from the
                                // previous response unchanged.
                                if (details != null && details.getSiteDtos().size() > 0) {
                                    siteNames = new String[details.getSiteDtos().size()];
                                    siteIds = new int[details.getSiteDtos().size()];
                                    for (int i = 0; i < details.getSiteDtos().size(); i++) {
                                        SiteDtosBean siteDtosBean = details.getSiteDtos().get(i);
                                        siteNames[i] = siteDtosBean.getName();
                                        siteIds[i] = siteDtosBean.getId();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNext(BusBaseResult<SelectLineDetailsData> result) {
                            if (200 == result.getCode()) {
                                details = result.getData();
                            } else {
                                if (!TextUtils.isEmpty(result.getMsg())) {
                                    showToast(result.getMsg());
                                } else {
                                    showToast("querySiteDetails Failed! resultCode=" + result.getCode());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors only hide the loading indicator. The header and stop arrays
                            // keep their previous values, and no message is shown.
                            hideLoading();
                            e.printStackTrace();
                        }
                    }));
        }
    }


    /**
     * Opens the date-time picker, preset to the current time in the given pattern. Only times not
     * later than now are accepted into timeView.
     */
    public final void showTimePicker(String pattern, DateType type) {
        DatePickerBuilder dpBuilder = new DatePickerBuilder(ZenlaNexFeedbackIssueActivity.this);
        dpBuilder.setYearLimit(1);
        dpBuilder.setTitle("选择时间");
        dpBuilder.setDateType(type);
        dpBuilder.setFormat(pattern);
        dpBuilder.setOnDateChangedListener(new DateChangeListener() {
            @Override
            public void onDateChanged(Date date) {

            }
        });
        dpBuilder.setOnDateSelectedListener(new DateSelectListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onDateSelected(Date date) {
                Date currDate = new Date();
                // Both sides use the same zero-padded 24-hour "yyyy-MM-dd HH:mm:ss" form, so
                // string order matches time order. Example: "…09:05:00" sorts before "…10:00:00".
                String currDateString= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(currDate);//获取当前时间，并格式化为“yyyy-MM-dd HH:mm:ss”形式，用于时间比较
                String dateSelected=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

                // A future selection is silently ignored and the previous time stays. An accepted
                // one is shown with seconds.
                if(dateSelected.compareTo(currDateString)<=0) {//表示选中时间小于等于当前时间，这是允许的，其他情况下不显示
                    timeView.setText(dateSelected);
                }
            }
        });
        // Formatting and then parsing truncates now to the pattern's precision, minutes here. If
        // parsing fails, null is passed as the selected date.
        String nowDateString = new SimpleDateFormat(pattern).format(new Date());
        if (!TextUtils.isEmpty(nowDateString)) {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            formatter.setLenient(false);
            Date date = null;
            try {
                date = formatter.parse(nowDateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dpBuilder.setSelectedDate(date);
        }
        dpBuilder.show();
    }

    //弹出站点选择对话框
    public void showSiteDialog() {
        // 定义弹出框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置弹出框的标题
        builder.setTitle("选择站点：").setItems(siteNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index chosen in the dialog selects both the name and the id, which relies on
                // siteNames and siteIds sharing order.
                ZenlaNexFeedbackIssueActivity.this.siteName = ZenlaNexFeedbackIssueActivity.this.siteNames[which];
                ZenlaNexFeedbackIssueActivity.this.siteId = ZenlaNexFeedbackIssueActivity.this.siteIds[which];
                ZenlaNexFeedbackIssueActivity.this.stationView.setText(ZenlaNexFeedbackIssueActivity.this.siteName);

            }
        }).create().show();
    }

    /**
     * 提交反馈
     */
    public final void submitRecord(String imgpaths) {
        // feedbackRecord must already be built by validateAndSubmit. An empty or null path string
        // is stored as "". The screen only closes with RESULT_OK after a 200 response; otherwise
        // it stays open so the user can retry.
        showLoadingMessage("内容提交中");
        if(TextUtils.isEmpty(imgpaths)){
            feedbackRecord.setImg("");
        }else {
            feedbackRecord.setImg(imgpaths);
        }

        subscriptions.add(dataHelper.addFeedback(feedbackRecord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BusBaseResult<Boolean>>() {
                    // Set in onNext and read in onComplete, which decides whether to close the
                    // screen.
                    public Boolean success = false;

                    @Override
                    public void onComplete() {
                        hideLoading();
                        if (success) {
                            showToast("提交成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onNext(BusBaseResult<Boolean> result) {
                        if (200 == result.getCode()) {
                            success = true;
                        } else {
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                showToast(result.getMsg());
                            } else {
                                showToast("submit Failed! resultCode=" + result.getCode());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideLoading();
                        showToast(ErrorMessages.getErrorMessage(e));
                    }
                }));
    }

    /**
     * An absent bus user id routes to login and stops there. The record is created before the
     * issue and stop checks, so a failed check leaves a partial record that the next tap replaces.
     */
    public final void validateAndSubmit() {
        String currLoginUser = getBusUserId();
        if (currLoginUser == null) {
            RouteNavigator.openLogin(null);
        } else {
            feedbackRecord = new FeedbackRecord();
            feedbackRecord.setUserId(getBusUserId());
            feedbackRecord.setCity(getDistrict());

            FeedbackIssue selectedIssue = issueAdapter.getSelectedIssue();
            if (selectedIssue == null) {
                showToast("请选择您遇到的问题");
                return;
            } else {
                feedbackRecord.setIssueType(issueType.getName());//问题分类
                feedbackRecord.setIssue(selectedIssue.getName());//具体问题
                feedbackRecord.setIssueDesc(infoEdit.getText().toString());//问题描述

                // Reads the stop from the view rather than from siteName. The toggle's cleared
                // text therefore counts as no stop chosen.
                String stationName= stationView.getText().toString();
                if(stationView.getText() != null){ stationName= stationView.getText().toString();}

                if(TextUtils.isEmpty(stationName)){
                    showToast("请选择站点");
                    return;
                }
                feedbackRecord.setSiteName(stationName);//站点名称

                // The time is the displayed text: the initial formatted now, or a picker choice in
                // "yyyy-MM-dd HH:mm:ss".
                String feedbackTime = timeView.getText().toString();
                feedbackRecord.setFeedbackTime(feedbackTime);//反馈时间

            }

            // These stay null if the line details have not arrived yet.
            feedbackRecord.setLineName(lineName);//线路名称
            feedbackRecord.setLineDirection(endSiteName);//开往方向

            // The contact phone defaults to "" when none is stored.
            String userPhone = (String) SpUtils.get("userPhone", "");
            feedbackRecord.setPhone(userPhone);//联系电话


            // The upload path decides when submitRecord runs: immediately when there are no
            // images, otherwise after the upload finishes or fails.
            uploadImages();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1000 delivers a single image URI. It is resolved to a file path, and a
        // media-scan broadcast is sent for it. Any exception, such as null data, is caught and
        // logged, leaving the list unchanged.
        if (1000 == requestCode && resultCode == RESULT_OK) {
            try {
                Uri fileUri = data.getData();
                String filePath = FileUtils.getPathFromUri(ZenlaNexFeedbackIssueActivity.this, fileUri);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(fileUri);
                sendBroadcast(intent);

                FeedbackImageBean imageData = new FeedbackImageBean();
                imageData.setbHave(true);
                imageData.setImage(new File(filePath));
                // Relies on the last element being the empty slot. Example: [img, slot] becomes
                // [img], then [img, img], then [img, img, slot].
                imageList.remove(imageList.size() - 1);//删除最后一个空元素
                imageList.add(imageData);
                if (imageList.size() < maxImages) {
                    imageList.add(new FeedbackImageBean());//最后添加一个空元素
                }

                imageAdapter.notifyDataSetChanged();
            } catch (Exception ex) {
                ex.printStackTrace();
                Logger.logDebug(TAG, ex.toString());
            }
        } else if (1001 == requestCode && resultCode == RESULT_OK && data != null) {
            // Request 1001 comes from pickImages. Each picked file replaces the current add slot
            // and a new slot is appended while the list is under the cap. Example: 4 images plus a
            // slot with 2 picked gives 5 entries plus a slot after the first, then 6 images and no
            // slot.
            List<LocalMedia> pictureList = data.getParcelableArrayListExtra("data");
            for (int i = 0; i < pictureList.size(); i++) {
                LocalMedia media = pictureList.get(i);
                String filePath = media.getRealPath();
                FeedbackImageBean imageData = new FeedbackImageBean();
                imageData.setbHave(true);
                imageData.setImage(new File(filePath));
                imageList.remove(imageList.size() - 1);//删除最后一个空元素
                imageList.add(imageData);
                if (imageList.size() < maxImages) {
                    imageList.add(new FeedbackImageBean());//最后添加一个空元素
                }
                // The grid is refreshed after each added image.
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

}
