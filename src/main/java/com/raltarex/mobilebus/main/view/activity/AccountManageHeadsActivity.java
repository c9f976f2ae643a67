/*
 * Shows five built-in avatar pictures in a three-column grid, lets the user select one and returns
 * its raw resource id to the caller. Selection state lives on the shared HeadItem objects in
 * headItems. Each head click marks only the item whose resId matches and pushes the list back to
 * the adapter. The set button finishes with RESULT_OK and a "resId" extra, which
 * AccountManageActivity opens as a raw resource stream.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityAccountManageHeadsBinding;

import java.util.ArrayList;
import java.util.List;

import adapter.HeadAdapter;
import bean.HeadItem;
import app.util.SafeClickListener;
import app.viewmodel.MainViewModel;

@Route(path = "/HOME/AccountManageHeadsActivity")
public class AccountManageHeadsActivity extends MBBaseVMActivity<MainActivityAccountManageHeadsBinding, MainViewModel> {

    public List<HeadItem> headItems;
    public HeadAdapter adapter;

    @Override
    public void initView() {
        setActionBarTitle(R.string.main_set_sys_head_image);

        binding.btnSetHead.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // When no item is selected the loop finds nothing, and the screen stays open
                // without setting a result.
                for (int i = 0; i < headItems.size(); i++) {
                        if (headItems.get(i).isSelected()) {
                            Intent intent = new Intent();
                            intent.putExtra("resId", (Integer) headItems.get(i).getResId());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
            }
        });
    }

    @Override
    public void initData() {
        if (headItems == null) {
            headItems = new ArrayList<>();
        }

        // All items start unselected, so the user must tap one before the set button does
        // anything.
        headItems.add(new HeadItem(R.raw.main_ic_sys_head1, false));
        headItems.add(new HeadItem(R.raw.main_ic_sys_head2, false));
        headItems.add(new HeadItem(R.raw.main_ic_sys_head3, false));
        headItems.add(new HeadItem(R.raw.main_ic_sys_head4, false));
        headItems.add(new HeadItem(R.raw.main_ic_sys_head5, false));

        adapter = new HeadAdapter(headItems);
        // Three columns with five items lay out as one row of three and one row of two.
        binding.gvHeads.setLayoutManager(new GridLayoutManager(this, 3));
        binding.gvHeads.setAdapter(adapter);
        adapter.setOnClickListener(new HeadAdapter.OnHeadClickListener() {
            @Override
            public void onHeadClick(HeadItem item) {
                // Matching by resId leaves exactly one selected item, the tapped one, because the
                // five resource ids differ.
                for (int i = 0; i < headItems.size(); i++) {
                    if (headItems.get(i).getResId() != item.getResId()) {
                        headItems.get(i).setSelected(false);
                    } else {
                        headItems.get(i).setSelected(true);
                    }
                }
                adapter.updateData(headItems);
            }
        });

        adapter.updateData(headItems);
    }

    @Override
    public void initListener() {

    }

    @Override
    public MainViewModel createViewModel() {
        return new MainViewModel(this);
    }
}
