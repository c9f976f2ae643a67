/*
 * Shows the user's earlier feedback entries in a vertical RecyclerView. initView builds a
 * binding-based adapter that starts empty, and initData requests the list with an empty parameter
 * map. On success the response replaces all rows; otherwise the server message is toasted. Each
 * row shows the content and time, and shows a divider and the reply only when an answer is
 * present.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.commonsdk.entity.app.UserAdviseBean;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivitySuggestionRecordBinding;
import com.raltarex.mobilebus.main.databinding.MainLayoutItemSuggestionRecordBinding;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;

@Route(path = "/HOME/SuggestionRecordActivity")
public class SuggestionRecordActivity extends MBBaseActivity<MainActivitySuggestionRecordBinding> {

    public BaseListAdapter<UserAdviseBean, MainLayoutItemSuggestionRecordBinding> adviseAdapter;

    @Override
    public void initView() {
        setActionBarTitle(R.string.main_suggestion_record);

        binding.rvSuggestion.setLayoutManager(new LinearLayoutManager(this));
        adviseAdapter = new BaseListAdapter<UserAdviseBean, MainLayoutItemSuggestionRecordBinding>(new ArrayList<>()) {

            @Override
            public void bindItem(BindingViewHolder<MainLayoutItemSuggestionRecordBinding> holder, UserAdviseBean item, int position) {
                holder.getBinding().tvContext.setText(item.getContent());
                holder.getBinding().tvTime.setText(item.getCreateTime());

                // Both branches set visibility explicitly, so a recycled row never keeps the
                // answer views of the entry it showed before.
                if (TextUtils.isEmpty(item.getAnswer())) {
                    holder.getBinding().tvLine.setVisibility(View.GONE);
                    holder.getBinding().tvAnswer.setVisibility(View.GONE);
                } else {
                    holder.getBinding().tvLine.setVisibility(View.VISIBLE);
                    holder.getBinding().tvAnswer.setVisibility(View.VISIBLE);
                    // The reply prefix string is joined directly to the answer text.
                    holder.getBinding().tvAnswer.setText(getString(R.string.main_reply_) + item.getAnswer());
                }
            }

            @Override
            public MainLayoutItemSuggestionRecordBinding createBinding(ViewGroup parent) {
                // attachToParent is false because RecyclerView attaches the item view itself.
                return MainLayoutItemSuggestionRecordBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };

        binding.rvSuggestion.setAdapter(adviseAdapter);
    }

    @Override
    public void initData() {
        loadAdviceList();
    }

    /**
     * Sends an empty parameter map. replaceData swaps in the whole list instead of appending, so
     * loading again does not duplicate rows.
     */
    public final void loadAdviceList() {
        showLoading();
        ArrayMap<String, Object> map = new ArrayMap<>();
        ApiClient.getApi().queryFeedback(ApiClient.getJsonParam(map)).observe(this, new Observer<ApiResponse<List<UserAdviseBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<UserAdviseBean>> listApiResponse) {
                if (listApiResponse.isSuccess()) {
                    adviseAdapter.replaceData(listApiResponse.getData());
                } else {
                    showToast(listApiResponse.getMsg());
                }
            }
        });
    }
}
