/*
 * Shows the banks supported for one payment channel. channelId arrives as a route extra. initView
 * builds a RecyclerView adapter that shows each bank's icon and name. initData requests the list
 * for that channel and either replaces the adapter contents or shows the server message.
 * loadSupportBanks depends on bankAdapter, which is assigned in initView.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.commonsdk.entity.wallet.SupportBankBean;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.mobilebus.paymanage.databinding.PayActivitySupportBankBinding;
import com.raltarex.mobilebus.paymanage.databinding.PayLayoutItemSupportBankBinding;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;
import bank.BankIconUtil;

/**
 * 支持的银行
 */
@Route(path = "/PAY/SupportBankActivity")
public class SupportBankActivity extends MBBaseActivity<PayActivitySupportBankBinding> {

    @Autowired
    public long channelId;

    public BaseListAdapter<SupportBankBean, PayLayoutItemSupportBankBinding> bankAdapter;

    @Override
    public void initView() {
        setActionBarTitle("支持的银行");
        binding.rvBanks.setLayoutManager(new LinearLayoutManager(this));
        bankAdapter = new BaseListAdapter<SupportBankBean, PayLayoutItemSupportBankBinding>(new ArrayList<>()) {
            @Override
            public void bindItem(BindingViewHolder<PayLayoutItemSupportBankBinding> holder, SupportBankBean item, int position) {
                // The icon resource is chosen by BankIconUtil from the bank code and loaded
                // through Glide with the row view's context.
                Glide.with(holder.getBinding().ivImage.getContext()).load(BankIconUtil.getBankIcon(item.getBankCode())).into(holder.getBinding().ivImage);
                holder.getBinding().tvBankName.setText(item.getBankName());
            }

            @Override
            public PayLayoutItemSupportBankBinding createBinding(ViewGroup parent) {
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                return PayLayoutItemSupportBankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };
        binding.rvBanks.setAdapter(bankAdapter);
    }

    public final void loadSupportBanks(long channelId) {
        // The loading indicator is hidden in the callback on both the success path and the failure
        // path.
        showLoading();
        Map<String, Object> param = new ArrayMap<>();
        // The channel id is wrapped in a map and sent as a JSON parameter through
        // ApiClient.getJsonParam.
        param.put("channelId", channelId);
        // Observed with the activity as the lifecycle owner, so the result is delivered to this
        // screen's lifecycle.
        ApiClient.getApi().listSupportBanks(ApiClient.getJsonParam(param)).observe(this, new Observer<ApiResponse<List<SupportBankBean>>>() {
            @Override
            public void onChanged(ApiResponse<List<SupportBankBean>> apiResponse) {
                hideLoading();
                if (apiResponse.isSuccess()) {
                    // Replaces the whole list rather than appending, so repeat loads do not
                    // duplicate rows.
                    bankAdapter.replaceData(apiResponse.getData());
                } else {
                    showToast(apiResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Uses the channelId filled from the Intent extra, which is 0 when the extra was not
        // supplied.
        loadSupportBanks(channelId);
    }
}
