/*
 * Shows every service category as a list of groups. The first group holds the services chosen for
 * the home menu, and an edit mode lets the user add services to it or remove them.
 * CategoryViewModel supplies the categories. Each delivery is filtered by app version code, the
 * list is rebuilt, and edit mode is left. In edit mode, refreshEditState stamps every service with
 * an edit flag that depends on its group. Saving joins the first group's ids and sends them to the
 * view model only when it holds 4 to 7 services. A successful save reported through categoryAdded
 * returns the screen to normal mode.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.app.MainCategoryBean;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityMoreServiceBinding;
import com.raltarex.mobilebus.main.databinding.MainLayoutItemMoreServiceListBinding;

import app.dialog.StyledMessageDialog;
import app.main.adapter.MoreServiceAdapter;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.Logger;
import app.util.UrlParamUtils;
import app.viewmodel.CategoryViewModel;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 更多服务
 */
@Route(path = "/HOME/MoreServiceActivity")
public class MoreServiceActivity extends MBBaseVMActivity<MainActivityMoreServiceBinding, CategoryViewModel> {

    /**
     * Outer list adapter with one row per category group. Each row builds its own
     * MoreServiceAdapter for that group's children. Row 0 is the group that is edited and saved.
     */
    public BaseListAdapter<MainCategoryBean, MainLayoutItemMoreServiceListBinding> adapter;

    @Override
    public void initView() {
        // Stays 0 if the theme does not resolve actionBarSize, and the custom bar is then given
        // zero height.
        int actionBarSize = 0;
        try {
            TypedValue tv = new TypedValue();
            if (this.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, this.getResources().getDisplayMetrics());
            }

            // The cast assumes rlActionbar sits in a LinearLayout. A ClassCastException or any
            // other failure is caught, and the bar keeps its layout height.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlActionbar.getLayoutParams();
            params.height = actionBarSize;
            binding.rlActionbar.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshActionBar();
        // The adapter is still null at this point, so only the bar buttons are switched.
        // refreshEditState returns early and stamps no items.
        setEditMode(false);
        binding.actionbarIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.actionbarTvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditMode(true);
            }
        });
        binding.actionbarTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs a logged-in user. checkLogin is passed true and null, and the
                // method stops without saving when it returns false.
                if (!checkLogin(true, null)) {
                    return;
                }
                saveServices(true);
            }
        });
        binding.actionbarTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only leaves edit mode through saveServices(false). Nothing is sent to the
                // view model.
                saveServices(false);
            }
        });

        adapter = new BaseListAdapter<MainCategoryBean, MainLayoutItemMoreServiceListBinding>(new ArrayList<>()) {
            @Override
            public void bindItem(@NonNull BindingViewHolder<MainLayoutItemMoreServiceListBinding> holder, MainCategoryBean item, int position) {
                holder.getBinding().tvName.setText(item.getName());
                // A new inner adapter is built on every bind. Its listener is set before its
                // items, and it is bound to this row's group.
                MoreServiceAdapter moreServiceAdapter = new MoreServiceAdapter(holder.getBinding().gvServices.getContext());
                holder.getBinding().gvServices.setAdapter(moreServiceAdapter);
                moreServiceAdapter.setListener(new MoreServiceAdapter.ServiceClickListener() {
                    @Override
                    public void onServiceClick(MainCategoryBean categoryBean) {
                        // Links that start with the bus-card charge prefix open the NFC recharge
                        // route with type 1 when the device supports NFC. Otherwise they fall back
                        // to openIcCardRecharge with empty arguments.
                        if (categoryBean.getLinkUrl().startsWith("jyt://m.app.com/iccard/busCardCharge")) {
                            if (AppUtils.isNfcSupported(MoreServiceActivity.this.activity)) {
                                ARouter.getInstance().build("/IC_CARD/IcCardNfcRechargeActivity").withInt("type", 1).navigation();
                            } else {
                                RouteNavigator.openIcCardRecharge("", "");
                            }
                        } else if ("/IC_CARD/IcCardNfcRechargeActivity".equals(categoryBean.getLinkUrl())) {
                            if (AppUtils.isNfcSupported(MoreServiceActivity.this.activity)) {
                                ARouter.getInstance().build("/IC_CARD/IcCardNfcRechargeActivity").withInt("type", 1).navigation();
                            } else {
                                showNfcTip();
                            }

                        } else {
                            // Any other link goes to the generic scheme router unchanged.
                            RouteNavigator.openRouterSchemeFilter(categoryBean.getLinkUrl());
                        }
                    }

                    @Override
                    public void onServiceAdd(MainCategoryBean categoryBean) {
                        try {
                            // Copies the tapped service into a new bean whose last constructor
                            // argument is -1. This is the same edit flag refreshEditState gives to
                            // items in group 0.
                            MainCategoryBean item = new MainCategoryBean(categoryBean.getLinkUrl(), categoryBean.getChild(), categoryBean.getCircleColor(), categoryBean.getIcon(), categoryBean.getId(), categoryBean.isHome(), categoryBean.getLevel(), categoryBean.getName(), categoryBean.getParentId(), categoryBean.getSort(), categoryBean.getType(), -1);

                            //将点击的增加到第一个列表中
                            boolean isTrue = false;
                            // Checks by id against every child of group 0. If the tapped service
                            // has id 12 and group 0 already holds id 12, nothing is added and a
                            // toast is shown.
                            for (int i1 = 0; i1 < adapter.getItems().get(0).getChild().size(); i1++) {
                                if (item.getId() == adapter.getItems().get(0).getChild().get(i1).getId()) {
                                    isTrue = true;
                                }
                            }
                            if (!isTrue) {
                                adapter.getItems().get(0).getChild().add(item);
                                adapter.notifyDataSetChanged();
                            } else {
                                showToast("此项已经添加");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onServiceRemove(MainCategoryBean categoryBean) {
                        // Removes the bean from this row's inner adapter only and redraws that
                        // row.
                        moreServiceAdapter.getItems().remove(categoryBean);
                        moreServiceAdapter.notifyDataSetChanged();
                    }
                });
                moreServiceAdapter.setItems(item.getChild());
            }

            @Override
            public MainLayoutItemMoreServiceListBinding createBinding(ViewGroup parent) {
                return MainLayoutItemMoreServiceListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };

        binding.rvServiceAll.setLayoutManager(new LinearLayoutManager(this));
        binding.rvServiceAll.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // Every new category list leaves edit mode first, is then pruned in place by version, and
        // then replaces the adapter data.
        viewModel.categories.observe(this, resource -> {
            setEditMode(false);

            filterByVersion(resource);

            adapter.replaceData(resource);
        });

        // The view model reports a successful save as true. The screen then leaves edit mode the
        // same way Cancel does.
        viewModel.categoryAdded.observe(this, resource -> {
            if (resource) {
                saveServices(false);
            }
        });
    }

    /**
     * 去除当前版本不支持的功能
     *
     * @param categoryBeans
     */
    /** The home page's services as the home tab last received them. */
    public static List<MainCategoryBean> allServices;

    /**
     * Keeps the reference it is given in the static field; no copy is made.
     */
    public static void setAllServices(List<MainCategoryBean> services) {
        allServices = services;
    }

    /**
     * Removes, in place and at every nesting depth, the entries whose link carries minVersion or
     * maxVersion query parameters that exclude the current version code. With version code 115,
     * minVersion=120 removes an entry and so does maxVersion=110, while an entry with no link or
     * neither parameter is kept. A non-numeric value makes Integer.valueOf throw
     * NumberFormatException out of this method.
     */
    public static void filterByVersion(List<MainCategoryBean> categoryBeans) {
        if (categoryBeans == null) {
            return;
        }
        for (int i = 0; i < categoryBeans.size(); i++) {
            MainCategoryBean parent = categoryBeans.get(i);
            if (!TextUtils.isEmpty(parent.getLinkUrl())) {
                Map<String, String> urlParam = UrlParamUtils.parseParams(parent.getLinkUrl());
                if (!TextUtils.isEmpty(urlParam.get("minVersion")) && Integer.valueOf(urlParam.get("minVersion")) > AppUtils.getVersionCode()) {
                    // remove(Object) shifts later entries down. Setting i to -1 makes the loop
                    // restart at index 0, so no entry is skipped. Entries already kept are checked
                    // again, and their children are filtered again.
                    categoryBeans.remove(parent);
                    Logger.logVerbose("MoreService", String.format("当前版本低于最低支持版本，移除：%s", parent.toString()));
                    // restart the scan from the first item
                    i = -1;
                    continue;
                } else if (!TextUtils.isEmpty(urlParam.get("maxVersion")) && Integer.valueOf(urlParam.get("maxVersion")) < AppUtils.getVersionCode()) {
                    categoryBeans.remove(parent);
                    Logger.logVerbose("MoreService", String.format("当前版本高于最高支持版本，移除：%s", parent.toString()));
                    i = -1;
                    continue;
                }
            }
            // Only entries that survive are descended into, and each child list is pruned the same
            // way.
            if (categoryBeans.get(i).getChild() != null) {
                filterByVersion(categoryBeans.get(i).getChild());
            }
        }
    }

    /**
     * Gives every service a new edit flag. With isEdit set, group 0 gets -1 and every other group
     * gets 1. Without it, every service gets 0. Each group's children are copied into a new list,
     * and replaceData is called so every row is rebound with the new flags. An adapter that is
     * null or empty stops the method at once.
     */
    public final void refreshEditState(boolean isEdit) {
        //更新列表状态
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() <= 0) {
            return;
        }
        List<MainCategoryBean> newCategoryList = new ArrayList<>();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            List<MainCategoryBean> categories = adapter.getItems().get(i).getChild();
            List<MainCategoryBean> newChild = new ArrayList<>();
            for (int j = 0; j < categories.size(); j++) {
                if (isEdit) {
                    if (i == 0) {
                        categories.get(j).setEdit(-1);
                    } else {
                        categories.get(j).setEdit(1);
                    }
                } else {
                    categories.get(j).setEdit(0);
                }
                newChild.add(categories.get(j));
            }
            adapter.getItems().get(i).setChild(newChild);
            newCategoryList.add(adapter.getItems().get(i));
        }
        adapter.replaceData(newCategoryList);
    }

    /**
     * In edit mode, Cancel and Save replace Manage and Back in the bar. The edit flags are
     * restamped in both directions.
     */
    public final void setEditMode(boolean isEdit) {
        if (isEdit) {
            binding.actionbarTvCancel.setVisibility(View.VISIBLE);
            binding.actionbarTvSave.setVisibility(View.VISIBLE);
            binding.actionbarTvManage.setVisibility(View.GONE);
            binding.actionbarIvBack.setVisibility(View.GONE);
        } else {
            binding.actionbarTvCancel.setVisibility(View.GONE);
            binding.actionbarTvSave.setVisibility(View.GONE);
            binding.actionbarTvManage.setVisibility(View.VISIBLE);
            binding.actionbarIvBack.setVisibility(View.VISIBLE);
        }
        refreshEditState(isEdit);
    }

    /**
     * Only group 0 is read, and the loop breaks at the second group. If group 0 holds ids 3, 8, 12
     * and 21, ids becomes "3,8,12,21" and the count of 4 is accepted. Three or eight services only
     * bring up the toast, and the screen stays in edit mode.
     */
    public final void saveServices(boolean save) {
        if (save) {
            List<MainCategoryBean> categories;
            categories = adapter.getItems();
            List<MainCategoryBean> newCategoryList = new ArrayList<>();
            String ids = "";
            int totalCount = 0;
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (i == 0) {
                    categories = adapter.getItems().get(i).getChild();
                    for (int j = 0; j < categories.size(); j++) {
                        totalCount++;
                        if (ids.isEmpty()) {
                            ids += categories.get(j).getId();
                        } else {
                            ids += "," + categories.get(j).getId();
                        }
                    }
                } else {
                    break;
                }
            }
            if (totalCount < 4 || totalCount > 7) {
                showToast("请添加或移除功能\n首页菜单需至少保留4项功能，最多保留7项");
            } else {
                viewModel.saveCategories(ids);
            }
        } else {
            setEditMode(false);
        }
    }

    @Override
    public void initData() {
        // Starts the category fetch. The categories observer set in initListener handles the
        // result.
        viewModel.fetchCategories();
    }

    @Override
    public CategoryViewModel createViewModel() {
        return new CategoryViewModel(this);
    }

    /**
     * Shows a single-button dialog that says the phone has no NFC. It uses the fragment tag
     * "dialog".
     */
    public final void showNfcTip() {
        StyledMessageDialog dialog = new StyledMessageDialog();
        dialog.setTitle(getString(R.string.main_phone_no_nfc))
                .hideCancel().setSureText(getString(R.string.public_know))
                .show(getSupportFragmentManager(), "dialog");
    }
}
