/*
 * Searches service points by typed text and lists the results. Edits that insert characters call
 * NetworkViewModel.searchNetworks with the whole text. initListener observes networkList and sets
 * either a NetworkAdapter, given the latitude and longitude injected from the intent, or an
 * empty-tip adapter when no results come back.
 */
package com.raltarex.mobilebus.network.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.network.NetworkBean;
import com.raltarex.mobilebus.network.databinding.NetworkActivityNetworkSearchBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.SafeClickListener;

import listadapter.EmptyTipAdapter;

import adapter.NetworkAdapter;

import viewmodel.NetworkViewModel;

@Route(path = "/NETWORK/NetworkSearchActivity")
public class NetworkSearchActivity extends MBBaseVMActivity<NetworkActivityNetworkSearchBinding, NetworkViewModel> {
    /**
     * Written by onTextChanged and read by afterTextChanged, which runs right after it for the
     * same edit.
     */
    public boolean hasText = false;

    /**
     * Filled from intent extras by ARouter injection; stays 0 when no extra is supplied.
     */
    @Autowired
    public double longitude;
    @Autowired
    public double latitude;

    @Override
    public void initView() {
        refreshActionBar();

        binding.networkIvBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });

        binding.networkEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted. Typing "b" after "a" gives 1 and
                // triggers a search, while deleting back to "a" gives 0 and does not.
                if (count == 0) {
                    hasText = false;
                } else {
                    hasText = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String l = s.toString();
                // Empty text never searches, so clearing the box leaves the last results in place.
                if (TextUtils.isEmpty(l)) {
                    return;
                }
                if (hasText) {
                    viewModel.searchNetworks("", l,"");
                }


            }
        });

    }


    @Override
    public NetworkViewModel createViewModel() {
        return new NetworkViewModel(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewModel.networkList.observe(this, new Observer<List<NetworkBean>>() {

            @Override
            public void onChanged(List<NetworkBean> networkBeans) {
                // A new adapter and layout manager are set on every update.
                if (networkBeans.size() > 0) {
                    NetworkAdapter networkAdapter = new NetworkAdapter(networkBeans,latitude,longitude);
                    binding.recycleview.setAdapter(networkAdapter);
                    binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));
                } else {
                    List<String> strings = new ArrayList<>();
                    // The list passed to the empty-tip adapter holds one empty string.
                    strings.add("");

                    EmptyTipAdapter emptyTipAdapter = new EmptyTipAdapter(strings);
                    binding.recycleview.setAdapter(emptyTipAdapter);
                    binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));

                }

            }
        });
    }
}
