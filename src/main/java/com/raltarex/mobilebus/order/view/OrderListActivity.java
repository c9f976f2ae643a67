/*
 * Lists a card's orders for one chosen month across five status tabs, with a ViewPager2 kept in
 * step with a TabLayout. initView sets the title, defaults the month to now and builds the tabs.
 * Picking a month in the date picker clears both lists and rebuilds the tabs, fragments and
 * adapter for that month. onResume closes the screen whenever the login check fails.
 */
package com.raltarex.mobilebus.order.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.mobilebus.order.R;
import com.raltarex.mobilebus.order.databinding.OrderActivityOrderListBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.order.OrderListFragment;
import app.ui.timepicker.DateChangeListener;
import app.ui.timepicker.DatePickerBuilder;
import app.ui.timepicker.DateSelectListener;
import app.util.AppUtils;
import app.util.SafeClickListener;

import datetype.DateType;

@Route(path = "/ORDER/OrderListActivity")
public class OrderListActivity extends MBBaseActivity<OrderActivityOrderListBinding> {

    /**
     * Parallel lists indexed by tab position. initTabs only appends to them, so both must be
     * cleared before it runs again.
     */
    public List<String> tabTitles = new ArrayList<>();// 标签内容
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Replaced on every initTabs call and detached in onDestroy, which relies on initView having
     * built it.
     */
    public TabLayoutMediator tabLayoutMediator;

    @Autowired
    public String title;

    @Autowired
    public String cardNo;

    /**
     * A four-digit year and a zero-padded two-digit month. Each fragment gets them joined as
     * "year-month" as well as the year alone.
     */
    public String year = "";
    public String month = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        tabLayoutMediator.detach();
    }

    public final void initTabs() {

        tabTitles.add(getString(R.string.order_all));
        tabTitles.add(getString(R.string.order_card_unread));
        tabTitles.add(getString(R.string.order_card_readed));
        tabTitles.add(getString(R.string.order_refund_ing));
        tabTitles.add(getString(R.string.order_refund_success));

        // The five fragments take status filters all, write, written, refund and refunded, in the
        // same order as the titles above.
        fragments.add(OrderListFragment.newInstance("all", year + "-" + month, year, cardNo));
        fragments.add(OrderListFragment.newInstance("write", year + "-" + month, year, cardNo));
        fragments.add(OrderListFragment.newInstance("written", year + "-" + month, year, cardNo));
        fragments.add(OrderListFragment.newInstance("refund", year + "-" + month, year, cardNo));
        fragments.add(OrderListFragment.newInstance("refunded", year + "-" + month, year, cardNo));

        // A new adapter on every call makes the pager drop the previous month's pages and show the
        // freshly created fragments.
        FragmentStateAdapter adapter =
                new FragmentStateAdapter(
                        getSupportFragmentManager(),
                        getLifecycle()) {
                    @Override
                    public Fragment createFragment(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getItemCount() {
                        return fragments.size();
                    }
                };

        binding.viewpagerOrder.setAdapter(adapter);

        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy =
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(tabTitles.get(position));
                    }
                };
        // The old mediator is detached first so it stops syncing the tabs before a new one takes
        // over the same views.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator =
                new TabLayoutMediator(
                        binding.tabLayoutOrder,
                        binding.viewpagerOrder,
                        tabConfigurationStrategy);
        tabLayoutMediator.attach();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // Falls back to the default list title when none arrived through the Intent.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.order_list);
        }
        setActionBarTitle(title);

        binding.orderTvTime.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {

                DateType dateType = DateType.TYPE_YM;
                String pattern = "yyyy-MM";
                showDatePicker(pattern, dateType);
            }
        });

        String curTime = AppUtils.formatMillis(System.currentTimeMillis(), "yyyy年 MM月");
        // Year is chars 0-4, month chars 6-8 of "yyyy年 MM月"
        year = curTime.substring(0, 4);
        month = curTime.substring(6, 8);
        binding.orderTvTime.setText(year + "年 " + month + "月");

        initTabs();
    }


    @Override
    public void initListener() {

    }

    /**
     * The year limit is the current year minus 2016, so it grows by one each calendar year. The
     * picker opens on the current month, which is also the latest month it allows.
     */
    public final void showDatePicker(String pattern, DateType dateType) {
        String cur = new SimpleDateFormat(pattern).format(new Date(System.currentTimeMillis()));
        int count = Integer.parseInt(cur.substring(0, 4)) - 2016;

        DatePickerBuilder builder =
                new DatePickerBuilder(OrderListActivity.this);
        builder.setYearLimit(count);
        builder.setTitle("查询时间限制(2022年1月-至今)");
        builder.setDateType(dateType);
        builder.setFormat(pattern);
        builder.setOnDateChangedListener(
                new DateChangeListener() {
                    @Override
                    public void onDateChanged(Date date) {
                        AppUtils.formatDateTimeFromDate(date);
                    }
                });
        builder.setOnDateSelectedListener(
                new DateSelectListener() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onDateSelected(Date date) {
                        // Uses the same pattern as initView, so the same substring offsets pull
                        // out the year and month.
                        String dateStr = new SimpleDateFormat("yyyy年 MM月").format(date);

                        year = dateStr.substring(0, 4);
                        month = dateStr.substring(6, 8);
                        binding.orderTvTime.setText(year + "年 " + month + "月");

                        // Rebuild the tabs for the newly selected month
                        tabTitles.clear();
                        fragments.clear();
                        initTabs();
                    }
                });
        if (!TextUtils.isEmpty(cur)) {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            // Non-lenient parsing rejects out-of-range fields. If parsing fails, selected stays
            // null and is passed to the builder as is.
            formatter.setLenient(false);
            Date selected = null;
            try {
                selected = formatter.parse(cur);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            builder.setSelectedDate(selected);
            builder.setMaxDate(selected);
        }
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Closes the list as soon as the login check fails on resume, passing this screen's route
        // path to that check.
        if (!checkLogin(true, "/ORDER/OrderListActivity")) {
            finish();
        }
    }
}
