/*
 * Shows a list of feedback issue types fetched through dataHelper. Tapping one opens
 * ZenlaNexFeedbackIssueActivity with that type, plus the line id, direction, site id and site name
 * taken from the launching intent. The list is refetched on every onResume. The issue screen is
 * started for a result with request code 9999, and a RESULT_OK reply closes this screen as well. A
 * separate "my feedback" view opens the record list when getBusUserId returns a value, and the
 * login route otherwise.
 */
package com.raltarex.zenlanex.activity.bus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import app.route.RouteNavigator;
import app.util.SafeClickListener;

import api.zenlanex.ErrorMessages;

import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackIssueType;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import java.util.List;

import zenlanex.adapter.FeedbackIssueTypeAdapter;

/**
 * 问题类型选择界面
 */
public class ZenlaNexFeedbackActivity extends RtbBaseActivity {

    public int lineId;
    public int upDown;
    public int siteId;
    public String siteName;

    public FeedbackIssueTypeAdapter issueTypeAdapter;
    public ListView issueListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_bus_feedback);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Running the fetch here rather than in onCreate reloads the issue types each time the
        // screen comes back into view, including on return from the issue screen.
        loadIssueTypes();
    }

    public void initView(){
        setActionBarTitle("问题类型");

        Intent intent = getIntent();
        if (intent != null) {
            lineId = intent.getIntExtra("lineId", 0);
            upDown = intent.getIntExtra("upDown", 0);
            siteId = intent.getIntExtra("siteId", 0);
            siteName = intent.getStringExtra("siteName");
        }

        // The null check keeps an existing adapter if initView runs again; onCreate calls it once.
        if (null==issueTypeAdapter) {
            issueTypeAdapter = new FeedbackIssueTypeAdapter(this);
        }

        issueListView = findViewById(R.id.lvIssueType);
        issueListView.setAdapter(issueTypeAdapter);

        issueTypeAdapter.setOnClickItemListener(new FeedbackIssueTypeAdapter.IssueTypeClickListener() {
            @Override
            public void onIssueTypeClick(FeedbackIssueType issueType) {
                Intent feedbackIssueIntent = new Intent(activity, ZenlaNexFeedbackIssueActivity.class);
                feedbackIssueIntent.putExtra("IssueType", issueType);
                feedbackIssueIntent.putExtra("lineId", lineId);
                feedbackIssueIntent.putExtra("upDown", upDown);
                feedbackIssueIntent.putExtra("siteId", siteId);
                feedbackIssueIntent.putExtra("siteName", siteName);
                // Request code 9999 must match the check in onActivityResult, or this screen will
                // stay open after the issue screen reports RESULT_OK.
                startActivityForResult(feedbackIssueIntent, 9999);
            }
        });

        findViewById(R.id.tvMyFeedback).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A null user id sends the user to the login route instead of the record list.
                if (null==getBusUserId()) {
                    RouteNavigator.openLogin(null);
                }else{
                    Intent feedbackMineIntent = new Intent(activity, ZenlaNexFeedbackMineActivity.class);
                    startActivity(feedbackMineIntent);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, and any result other than RESULT_OK, leave this screen open.
        if (requestCode == 9999) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    public final void loadIssueTypes() {
        // If subscriptions is null, no request is made and no loading indicator appears.
        if (null!=subscriptions) {
            showLoading();
            // 问题类型
            subscriptions.add(dataHelper.getFeedbackIssueTypes()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<BusBaseResult<List<FeedbackIssueType>>>() {
                        // Holds the list between onNext and onCompleted, because the adapter is
                        // only updated once the stream completes.
                        public List<FeedbackIssueType> data;
                        @Override
                        public void onNext(BusBaseResult<List<FeedbackIssueType>> result) {
                            // Only code 200 counts as success. For any other code, the server
                            // message is shown, or a fallback text with the code, and data stays
                            // null.
                            if (200 == result.getCode()) {
                                data = result.getData();
                            } else {
                                if (!TextUtils.isEmpty(result.getMsg())) {
                                    showToast(result.getMsg());
                                } else {
                                    showToast("queryIssueType Failed! resultCode=" + result.getCode());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // RxJava does not call onCompleted after onError, so the loading
                            // indicator must be hidden here as well.
                            hideLoading();
                            showToast(ErrorMessages.getErrorMessage(e));
                        }

                        @Override
                        public void onCompleted() {
                            hideLoading();
                            // A failed response leaves data null, so the adapter keeps its
                            // previous contents.
                            if (null != data) {
                                issueTypeAdapter.setIssueTypes(data);
                            }
                        }
                    }));
        }
    }
}
