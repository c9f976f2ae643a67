/*
 * Lets the user write a comment on a bus line, tag it with comment types fetched from the server,
 * and post it. onCreate binds the views, reads lineId from the intent and calls loadCommentTypes,
 * which builds one unselected row per type, in server order, for the list adapter.
 * onSubmitComment, a click handler taking a View, joins the ids of the selected rows by matching
 * each row's index to commentTypes. It then builds the comment with user fields from SpUtils and
 * sends it. A 200 reply sets RESULT_OK and closes the screen.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.BusCommentListBean;
import com.raltarex.commonsdk.entity.zenlanex.BusCommentsTypeBean;
import com.raltarex.commonsdk.entity.zenlanex.LineInfoErrorType;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import java.util.ArrayList;
import java.util.List;

import zenlanex.adapter.LineInfoErrorAdapter;
import observer.ResultObserver;
import app.util.SpUtils;

/**
 * 提交评论
 */
@Route(path = "/BUS/ZenlaNexCommentSubmitActivity")
public class ZenlaNexCommentSubmitActivity extends RtbBaseActivity {
    public EditText contentEditText;
    public ListView problemListView;
    public TextView submitView;

    public LineInfoErrorAdapter adapter;
    /**
     * Row i describes commentTypes entry i, because both lists are filled in the same loop in
     * loadCommentTypes.
     */
    public List<LineInfoErrorType> errorTypes = new ArrayList<>();
    /**
     * Stays null until a fetch returns code 200.
     */
    public List<BusCommentsTypeBean> commentTypes;
    /**
     * Set to -1 when the intent carries no lineId.
     */
    public int lineId;

    public final void initViews() {
        contentEditText = findViewById(R.id.et_content);
        problemListView = findViewById(R.id.lv_problem);
        submitView = findViewById(R.id.tv_submit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_bus_comment_submit);
        setActionBarTitle(getString(R.string.rtb_comment));
        initViews();
        initData();
    }

    public void onSubmitComment(View view) {
        // 提交评论
        if (null == contentEditText.getText() || contentEditText.getText().toString().isEmpty()) {
            showToast("请输入评论信息");
            return;
        }
        String commentContent = contentEditText.getText().toString();
        String userId = (String) SpUtils.get("userId", "");
        String userName = (String) SpUtils.get("userNickName", "");
        String userPic = (String) SpUtils.get("userHeadUrl", "");
        String commentTypeStr = "";
        // Selecting rows 0 and 2 whose types have ids 3 and 5 gives "3,5"; with no selection the
        // string stays empty.
        for (int i = 0; i < errorTypes.size(); i++) {
            LineInfoErrorType type = errorTypes.get(i);
            if (type.isSelected()) {
                if (commentTypeStr.isEmpty()) {
                    commentTypeStr += commentTypes.get(i).getId();
                } else {
                    commentTypeStr += "," + commentTypes.get(i).getId();
                }
            }
        }
        BusCommentListBean item = new BusCommentListBean();
        item.setAdviseType(commentTypeStr);
        item.setContent(commentContent);
        item.setLikeCount(0);
        item.setDislikeCount(0);
        item.setLineId(lineId);
        item.setUserId(userId);
        item.setUserName(userName);
        item.setUserPic(userPic);
        // When subscriptions is null nothing is sent and the user sees no feedback.
        if (null != subscriptions) {
            showLoadingMessage(this.getString(R.string.rtb_submiting));
            subscriptions.add(dataHelper.addComment(userId, item)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BusBaseResult<BusCommentListBean>>() {
                        @Override
                        public void onSuccess(BusBaseResult<BusCommentListBean> baseResult) {
                            // On any other code the screen stays open, and onFinish clears the
                            // loading view.
                            if (200 == baseResult.getCode()) {
                                setResult(RESULT_OK);
                                finish();
                            } else if (!TextUtils.isEmpty(baseResult.getMsg())) {
                                showToast(baseResult.getMsg());
                            } else {
                                showToast("queryCommentsList Failed! resultCode=" + baseResult.getCode());

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            hideLoading();
                            showToast("提交失败，请重试");
                        }

                        @Override
                        public void onFinish() {
                            hideLoading();
                        }
                    }));
        }
    }

    public final void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            lineId = intent.getIntExtra("lineId", -1);
        }
        // The adapter is created once and reused if initData runs again.
        if (null == adapter) {
            adapter = new LineInfoErrorAdapter(this);
        }
        problemListView.setAdapter(adapter);
        loadCommentTypes();
    }

    // 获取错误类型
    public final void loadCommentTypes() {
        String userId = (String) SpUtils.get("userId", "");
        if (null != subscriptions) {
            // Shows the same submitting message used by onSubmitComment while the types load.
            showLoadingMessage(this.getString(R.string.rtb_submiting));
            subscriptions.add(dataHelper.getCommentsTypes(userId)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BusBaseResult<List<BusCommentsTypeBean>>>() {
                        @Override
                        public void onFinish() {
                            // Rows are built from whatever commentTypes onSuccess stored; while it
                            // is null, as after a non-200 reply or an error, the list stays empty.
                            hideLoading();
                            if (null != commentTypes) {
                                // 数据填入adapter
                                for (int i = 0; i < commentTypes.size(); i++) {
                                    LineInfoErrorType item = new LineInfoErrorType();
                                    item.setSelected(false);
                                    item.setErrorType(commentTypes.get(i).getName());
                                    errorTypes.add(item);
                                }
                                if (errorTypes.size() > 0) {
                                    adapter.setErrorTypes(errorTypes);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onSuccess(BusBaseResult<List<BusCommentsTypeBean>> baseResult) {
                            if (200 == baseResult.getCode()) {
                                // Only stores the data; the rows are built in onFinish.
                                commentTypes = baseResult.getData();
                            } else if (!TextUtils.isEmpty(baseResult.getMsg())) {
                                showToast(baseResult.getMsg());
                            } else {
                                showToast("queryCommentsList Failed! resultCode=" + baseResult.getCode());

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            hideLoading();
                        }
                    }));
        }
    }
}
