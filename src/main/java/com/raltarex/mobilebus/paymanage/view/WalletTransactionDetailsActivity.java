/*
 * Shows a wallet balance and a paged transaction list that can be filtered by month and trade
 * type. The fields tradeType, startDate, endDate and page hold the current query, and every load
 * reads them. The month picker and the type dialog each change the query and then call
 * autoRefresh. The refresh handler resets page to 1 and calls loadTransactions, while load-more
 * advances page before calling it. The tradeRecords observer reads page again when data arrives:
 * on page 1 it replaces the rows, and on later pages it appends them. initData sets the range from
 * the first of the current month to today and starts the first refresh.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.WalletTradeBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityWalletTransactionDetailsBinding;
import com.raltarex.mobilebus.paymanage.databinding.PayLayoutItemWalletTradeBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.wallet.WalletViewModel2;
import app.ui.timepicker.DateChangeListener;
import app.ui.timepicker.DateSelectListener;
import app.ui.timepicker.DatePickerBuilder;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.NumberFormatUtils;
import app.util.SafeClickListener;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import datetype.DateType;
import app.util.AppContext;
import bank.BankIconUtil;

/**
 * 交易明细页
 */
@Route(path = "/PAY/WalletTransactionDetailsActivity")
public class WalletTransactionDetailsActivity
    extends MBBaseVMActivity<PayActivityWalletTransactionDetailsBinding, WalletViewModel2> {
  /**
   * Starts empty, and each update from the observer replaces its whole item list through
   * replaceData.
   */
  public BaseListAdapter<WalletTradeBean, PayLayoutItemWalletTradeBinding> tradeAdapter;
  /**
   * tradeType starts as the first code, which is also the first entry in the type dialog.
   * startDate and endDate are yyyyMMdd strings.
   */
  public String tradeType = BankIconUtil.TRADE_TYPE_CODES[0], startDate, endDate;
  /**
   * Page numbers start at 1; the observer treats page 1 as a fresh list and any higher page as an
   * append.
   */
  public int page = 1;
  @Autowired public long accountId;
  /**
   * Balance is in hundredths; the injector fills it from the "balance" extra.
   */
  @Autowired public int balance;

  /**
   * getActualMaximum gives the last day of that date's month, which is always 28 to 31. Because it
   * is never below 10, appending it to yyyyMM always yields eight digits.
   */
  public static int getDaysInMonth(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
  }

  @Override public void initView() {
    setActionBarTitle(R.string.pay_wallet_details);
    binding.layoutDateSelect.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        showDatePicker("yyyy-MM", DateType.TYPE_YM);
      }
    });
    binding.tvSelectType.setOnClickListener(new SafeClickListener() {
      @Override public void onSafeClick(View v) {
        showTypeDialog();
      }
    });
    // Converts hundredths to units: a balance of 12345 passes 123.45 to the formatter.
    binding.tvYuEMoney.setText(NumberFormatUtils.formatTwoDecimals(0.01 * balance));
    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
    binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        // The page must be reset before loading so the observer replaces the list rather than
        // appending to it. finishRefresh(1000) closes the header after a delay, whether or not the
        // data has arrived.
        page = 1;
        loadTransactions();
        binding.refreshLayout.finishRefresh(1000);
      }
    });
    binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments first, so the request asks for the next page and the observer, which sees
        // page above 1, appends the results.
        page++;
        loadTransactions();
      }
    });
    tradeAdapter = new BaseListAdapter<WalletTradeBean, PayLayoutItemWalletTradeBinding>(
        new ArrayList<WalletTradeBean>()) {
      @Override
      public void bindItem(BindingViewHolder<PayLayoutItemWalletTradeBinding> holder,
          WalletTradeBean walletTradeBean, int position) {

        // TRADE_TYPE_CODES and TRADE_TYPE_NAMES are parallel arrays read by the same index. A
        // record whose type matches no code shows empty type and amount text.
        holder.getBinding().tvTradeType.setText("");
        holder.getBinding().tvMoney.setText("");
        // Checks every code; the matching index also selects the display name from the parallel
        // names array.
        for (int i = 0; i < BankIconUtil.TRADE_TYPE_CODES.length; i++) {
          if (BankIconUtil.TRADE_TYPE_CODES[i].equals(walletTradeBean.getTradeType())) {
            String tradeTypeName = BankIconUtil.TRADE_TYPE_NAMES[i];
            holder.getBinding().tvTradeType.setText(tradeTypeName);

            String money;
            // Only type "01" is shown with a plus sign in the main color; every other matched type
            // gets a minus sign in black.
            if ("01".equals(walletTradeBean.getTradeType())) {
              money = "+" + walletTradeBean.getRealTradeAmount();
              holder.getBinding().tvMoney.setTextColor(
                  ColorUtils.getColor(R.color.colorMain));
            } else {
              money = "-" + walletTradeBean.getRealTradeAmount();
              holder.getBinding().tvMoney.setTextColor(
                  ColorUtils.getColor(R.color.colorBlack));
            }
            holder.getBinding().tvMoney.setText(money);
          }
        }

        // Joins date and time with a single space before they are inserted into the formatted
        // string resource.
        String tradeTimeDate =
            walletTradeBean.getTradeDate() + " " + walletTradeBean.getTradeTime();
        holder.getBinding().tvTradeTime.setText(getString(R.string.pay_trade_time_s, tradeTimeDate));
      }

      @Override public PayLayoutItemWalletTradeBinding createBinding(ViewGroup parent) {
        return PayLayoutItemWalletTradeBinding.inflate(LayoutInflater.from(parent.getContext()),
            parent, false);
      }
    };
    binding.rvDetails.setLayoutManager(new LinearLayoutManager(this));
    binding.rvDetails.setAdapter(tradeAdapter);
  }

  public final void setYearMonthText(String dateTime) {
    // Expects at least six characters in yyyyMM form. Characters 0 to 3 become the year, and
    // characters 4 and 5 become the month, which keeps its leading zero, for example "03".
    binding.tvYear.setText(getString(R.string.pay_s_year, dateTime.substring(0, 4)));
    binding.tvMonth.setText(dateTime.substring(4, 6));
  }

  public final void showDatePicker(String pattern, DateType dateType) {
    DatePickerBuilder datePickerBuilder = new DatePickerBuilder(this);
    datePickerBuilder.setYearLimit(1);
    datePickerBuilder.setTitle("选择交易时间");
    datePickerBuilder.setDateType(dateType);
    datePickerBuilder.setFormat(pattern);
    datePickerBuilder.setOnDateChangedListener(new DateChangeListener() {
      @Override public void onDateChanged(Date date) {
        AppUtils.formatDateTimeFromDate(date);
      }
    });
    datePickerBuilder.setOnDateSelectedListener(new DateSelectListener() {
      @SuppressLint("SimpleDateFormat") @Override public void onDateSelected(Date date) {
        // The chosen month is reformatted as yyyyMM whatever pattern the picker used. For a 30-day
        // month, startDate becomes yyyyMM + "01" and endDate becomes yyyyMM + "30". autoRefresh
        // then runs the refresh handler, which resets page.
        String yearMonth = new SimpleDateFormat("yyyyMM").format(date);
        //更新界面UI上的年和月
        setYearMonthText(yearMonth);
        //根据设置的年和月，计算当月的开始和结束时间
        startDate = yearMonth + "01";
        endDate = yearMonth + getDaysInMonth(date);
        //自动刷新数据
        binding.refreshLayout.autoRefresh();
      }
    });

    // Formats now with the picker's pattern, then parses it back strictly. The resulting Date
    // keeps only the pattern's fields; for "yyyy-MM" that is the first of the current month at
    // midnight. It becomes the initial selection.
    String dateTime = new SimpleDateFormat(pattern).format(new Date(System.currentTimeMillis()));
    if (!TextUtils.isEmpty(dateTime)) {
      SimpleDateFormat formatter = new SimpleDateFormat(pattern);
      formatter.setLenient(false);
      Date newDate = null;
      try {
        newDate = formatter.parse(dateTime);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      // If parsing failed, newDate is still null and is passed on as null.
      datePickerBuilder.setSelectedDate(newDate);
    }

    datePickerBuilder.show();
  }

  public final void showTypeDialog() {
    new AlertDialog.Builder(this).setTitle("选择交易类型")
        .setItems(BankIconUtil.TRADE_TYPE_NAMES, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // The same index selects both the shown name and the code, so the two arrays must stay
            // aligned. autoRefresh reloads the list from page 1.
            binding.tvSelectType.setText(BankIconUtil.TRADE_TYPE_NAMES[which]);
            tradeType = BankIconUtil.TRADE_TYPE_CODES[which];
            binding.refreshLayout.autoRefresh();
          }
        })
        .show();
  }

  // 要点4： 发起获取明细列表的调用，同时处理分页加载数据
  public final void loadTransactions() {
    // Nothing is requested unless checkLogin returns true. In that case the refresh and load-more
    // indicators are only closed by their own delays or by a later observer call.
    if (checkLogin(true, null)) {
      AppContext.getInstance().getUserInfoDao().getUserInfo();
      viewModel.loadTrades(accountId, tradeType, startDate, endDate, page);
    }
  }

  @Override public void initData() {
    // Uses today's date. startDate is the first of this month and endDate is today itself, whereas
    // the picker uses the month's last day.
    String currentDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
    setYearMonthText(currentDate);
    startDate = currentDate.substring(0, 6) + "01";
    endDate = currentDate.substring(0, 8);
    binding.refreshLayout.autoRefresh();
  }

  @Override public WalletViewModel2 createViewModel() {
    return new WalletViewModel2(this);
  }

  @Override public void initListener() {
    viewModel.tradeRecords.observe(this, new Observer<List<WalletTradeBean>>() {
      @Override public void onChanged(List<WalletTradeBean> walletTradeBeans) {
        // Both indicators are closed on every delivery, so it does not matter whether a refresh or
        // a load-more started the request.
        binding.refreshLayout.finishRefresh(1000);
        binding.refreshLayout.finishLoadMore(1000);
        // A null list leaves the rows unchanged; an empty later page appends nothing.
        if (walletTradeBeans != null) {
          if (page == 1) {
            tradeAdapter.replaceData(walletTradeBeans);
          } else {
            // Builds a new list with the existing rows first, followed by the new page, and hands
            // it to replaceData.
            List<WalletTradeBean> datas = new ArrayList<>();
            datas.addAll(tradeAdapter.getItems());
            datas.addAll(walletTradeBeans);
            tradeAdapter.replaceData(datas);
          }
        }
      }
    });
  }
}
