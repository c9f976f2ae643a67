/*
 * Shows an IC card's balance and its trades for one month at a time. initData shows the balance,
 * fills the year and month labels with the current month and asks the view model for that month's
 * trades. The date area opens a year-month picker, and choosing a month repeats the same label and
 * load steps. initListener observes three view model streams. The trade list and a tip message
 * each put their own adapter on the list, and a status code can open a card error dialog.
 */
package com.raltarex.mobilebus.buscard.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.IcCardTradeBean;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardRechargeQueryListBinding;

import app.ui.timepicker.DateChangeListener;
import app.ui.timepicker.DatePickerBuilder;
import app.ui.timepicker.DateSelectListener;
import datetype.DateType;
import app.dialog.StyledMessageDialog;
import listadapter.EmptyTipAdapter;
import app.route.RouteNavigator;
import app.iccard.ui.OrderTradeAdapter;
import app.util.AppUtils;
import app.util.SafeClickListener;
import app.iccard.IcCardBindViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @类描述：IC卡充值查询界面
 */
@Route(path = "/IC_CARD/IcCardRechargeQueryListActivity")
public class IcCardRechargeQueryListActivity extends MBBaseVMActivity<IccardActivityIcCardRechargeQueryListBinding, IcCardBindViewModel> {

    /**
     * cardNo and cityCode default to "", so loadTrades gets empty strings rather than null when
     * the extras lack them. cardBalance has no default, and when it stays null showCardBalance
     * leaves the balance label unchanged.
     */
    @Autowired
    public String cardNo = "";
    @Autowired
    public String cityCode = "";
    @Autowired
    public String cardBalance;

    /**
     * year holds the four-digit year and month the two-digit month last shown in the labels;
     * initData and the picker both set them.
     */
    public String year="";
    public String month="";

    @Override
    public void initView() {
        setActionBarTitle(R.string.iccard_ic_card_recharge_query);

        binding.layoutDateSelect.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                showDatePicker("yyyy-MM",DateType.TYPE_YM);
            }
        });

    }

    /**
     * Reads cardBalance as a whole number of hundredths and shows it with two decimals; copying it
     * into a final local lets the Runnable use the value from the moment of the call.
     */
    public final void showCardBalance(){
        final String balance=cardBalance;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String balanceStr;
                if(!TextUtils.isEmpty(balance)){
                    // The balance text must be a plain decimal integer such as "1205" for parseInt
                    // to accept it.
                    int balanceInt=Integer.parseInt(balance);
                    if(balanceInt!=0){
                        // For a non-negative value, yuan is the whole part and tenths and
                        // hundredths are the two decimal digits. This keeps the fraction at two
                        // digits, so 1205 gives "12.05".
                        int yuan= balanceInt/100;
                        int cents=balanceInt%100;
                        int tenths= cents/10;
                        int hundredths= cents%10;
                        balanceStr =yuan+"."+tenths+""+hundredths;
                    }else {
                        balanceStr = "0.00";
                    }
                    binding.tvYuEMoney.setText(balanceStr);
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled. Confirming opens the network list and finishes this
     * activity, while cancelling runs no code here.
     */
    public final void showCardErrorDialog() {
        StyledMessageDialog styledMessageDialog = new StyledMessageDialog();
        styledMessageDialog.setInfo(getString(R.string.iccard_card_status_error))
                .withCancelable(false)
                .setCancelText(getString(R.string.public_know))
                .setSureText(getString(R.string.iccard_shop_query))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        RouteNavigator.openNetworkList();
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        styledMessageDialog.show(getSupportFragmentManager(), "showDialogIcCardError");
    }

    /**
     * 显示年月日选择
     * @param format 显示格式
     */
    public final void showDatePicker(String format, DateType dateType) {
        // Builds a picker that starts on the current period in the given format and reloads trades
        // for the month the user picks.
        DatePickerBuilder datePickerBuilder = new DatePickerBuilder(this);
        datePickerBuilder.setYearLimit(1);
        datePickerBuilder.setDateType(dateType);
        datePickerBuilder.setFormat(format);
        datePickerBuilder.setOnDateChangedListener(new DateChangeListener() {
            @Override
            public void onDateChanged(Date date) {
                AppUtils.formatDateTimeFromDate(date);
            }
        });
        datePickerBuilder.setOnDateSelectedListener(new DateSelectListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onDateSelected(Date date) {
                // The pick is always reformatted as yyyyMM, whatever format the picker shows, so
                // characters 0 to 3 are the year and 4 to 5 are the zero-padded month.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
                String shortDateText = simpleDateFormat.format(date);
                year = shortDateText.substring(0, 4);
                month = shortDateText.substring(4, 6);
                binding.tvYear.setText(year+"年");
                binding.tvMonth.setText(month);
                // The trades arrive later through the tradeList or messageData observers set up in
                // initListener.
                viewModel.loadTrades(cardNo,cityCode,shortDateText);
            }
        });

        // The current time is formatted and then parsed back with the same pattern, which drops
        // any fields the pattern lacks. With "yyyy-MM" the preselected date becomes midnight on
        // the first day of this month.
        String nowTime = new SimpleDateFormat(format).format(new Date(System.currentTimeMillis()));

        if (!TextUtils.isEmpty(nowTime)) {
            SimpleDateFormat f = new SimpleDateFormat(format);
            // Strict parsing rejects field values out of range instead of rolling them over. If
            // parsing fails, date stays null and is passed to the picker as it is.
            f.setLenient(false);
            Date date = null;
            try {
                date = f.parse(nowTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            datePickerBuilder.setSelectedDate(date);
        }
        datePickerBuilder.show();
    }

    @Override
    public void initData() {
        // The balance is shown first, and then the labels and the first trade load use the current
        // month, matching the picker's starting month.
        showCardBalance();

        String nowMonth = AppUtils.formatMillis(System.currentTimeMillis(),"yyyyMM");
        // The substrings assume formatMillis returns at least six characters in yyyyMM order.
        year = nowMonth.substring(0, 4);
        month = nowMonth.substring(4, 6);
        binding.tvYear.setText(year+"年");
        binding.tvMonth.setText(month);

        viewModel.loadTrades(cardNo,cityCode,nowMonth);
    }

    @Override
    public void initListener() {
        //账单
        viewModel.tradeList.observe(this, new Observer<List<IcCardTradeBean>>() {
            @Override
            public void onChanged(List<IcCardTradeBean> trades) {
                // A null list is ignored, so whatever the list showed before stays on screen.
                if (trades == null) {
                    return;
                }

                // Each new list gets a new adapter and layout manager, replacing any tip adapter
                // set by the message observer.
                OrderTradeAdapter tradeAdapter = new OrderTradeAdapter(trades);
                binding.rvOrders.setAdapter(tradeAdapter);
                binding.rvOrders.setLayoutManager(new LinearLayoutManager(activity));
            }
        });

        //IC卡交易接口 -提示信息
        viewModel.messageData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // The message becomes the only row of the list and replaces any trades shown.
                List<String> tipList = new ArrayList<>();
                tipList.add(message);
                EmptyTipAdapter emptyTipAdapter = new EmptyTipAdapter(tipList);
                binding.rvOrders.setAdapter(emptyTipAdapter);
                binding.rvOrders.setLayoutManager(new LinearLayoutManager(activity));
            }
        });

        //IC卡交易接口 -code返回
        viewModel.statusLiveData.observe(this, new Observer<Integer>() {
            // Only status 50008 opens the card error dialog; the observer ignores every other
            // status.
            @Override
            public void onChanged(Integer integer) {
                //无效卡
                if(50008 == integer){
                    showCardErrorDialog();
                }
            }
        });
    }

    @Override
    public IcCardBindViewModel createViewModel() {
        return new IcCardBindViewModel(this);
    }
}
