/*
 * Collects a charter-bus request and submits it. Start and end addresses come back as results from
 * an address screen, the times from a date picker, and the remark from a remark screen. The rent
 * type comes from a radio group, and the car type and count from a dialog that lists the car types
 * the view model loads. Each choice is kept in a public field, where "" or -1 means "not chosen
 * yet". On submit the form is checked in a fixed order and then sent as a map to the view model,
 * and a submit result of 1 opens the success screen and closes this one.
 */
package com.raltarex.mobilebus.charter.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.charter.CarTypeBean;
import com.raltarex.mobilebus.charter.R;
import com.raltarex.mobilebus.charter.databinding.CharterActivityCharterBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.route.RouteNavigator;
import app.charter.CharterViewModel;
import app.util.Logger;
import app.util.AppUtils;
import app.util.SafeClickListener;
import app.ui.timepicker.DatePickerBuilder;
import app.ui.timepicker.DateChangeListener;
import app.ui.timepicker.DateSelectListener;
import ixvolin.CharterCarDialog;
import datetype.DateType;
import app.util.AppContext;

/**
 * 包车页面
 */
@Route(path = "/CHARTER/CharterActivity")
public class CharterActivity extends MBBaseVMActivity<CharterActivityCharterBinding, CharterViewModel> {

    //起点请求码
    public final int requestStartPosition=0;
    //终点请求码
    public final int requestEndPosition=1;
    //备注
    public final int requestRemark=2;
    /**
     * Both times are "yyyy-MM-dd HH:mm" strings written only by the date picker's select listener;
     * an empty string blocks submit.
     */
    public String endTime="";
    public String startTime="";
    /**
     * Each address is stored as "area\naddress", as joined in onActivityResult, and is passed back
     * to the address screen as its prefilled content.
     */
    public String startAddress="";
    public String endAddress="";
    /**
     * rentType is 1 or 2 once a radio button is checked; carType and carNum stay -1 until the car
     * dialog is confirmed with a nonzero count.
     */
    public int rentType=-1;
    public int carType=-1;
    public int carNum=-1;
    public String carTypeName="";
    public String remark="";

    /**
     * Filled by the carTypes observer and handed to the car dialog as its list.
     */
    public List<CarTypeBean> carTypes = new ArrayList<>();

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.charter_title));
        setActionBarRightText(getString(R.string.charter_record));
        getActionBarRightText().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                RouteNavigator.openCharterList();
            }
        });
        binding.charterTvStartposition.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The request code tells onActivityResult which address field the returned result
                // updates.
                RouteNavigator.openCharterAddress(activity,requestStartPosition,startAddress);
            }
        });
        binding.charterTvEndposition.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                RouteNavigator.openCharterAddress(activity,requestEndPosition,endAddress);
            }
        });
        binding.charterTvStarttime.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Target 0 makes the picker's selection fill the start time; the end-time button
                // below passes 1.
                showDatePicker("yyyy-MM-dd HH:mm", DateType.TYPE_ALL,0);
            }
        });
        binding.charterTvEndtime.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                showDatePicker("yyyy-MM-dd HH:mm", DateType.TYPE_ALL,1);
            }
        });
        binding.charterLlCar.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                showCarDialog();
            }
        });
        binding.charterLlMark.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                RouteNavigator.openCharterRemark(activity,requestRemark,remark);
            }
        });

        // Any other checked id leaves rentType unchanged, so it stays -1 until one of the two
        // buttons is picked.
        binding.charterRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId== R.id.charter_rb1){
                    rentType=1;
                }else if (checkedId== R.id.charter_rb2){
                    rentType=2;
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The checks run in order and stop at the first failure, so only one toast shows:
                // login, start address, end address, start time, end time, rent type, name, phone,
                // number, then car.
                if (!checkLogin(false,null)) {
                    showToast("请先登录账号");
                    return;
                }

                if (startAddress.isEmpty()){
                    showToast(getString(R.string.charter_start_position_enter));
                    return;
                }
                if (endAddress.isEmpty()){
                    showToast(getString(R.string.charter_end_position_enter));
                    return;
                }
                if (startTime.isEmpty()){
                    showToast(getString(R.string.charter_start_time_enter));
                    return;
                }
                if (endTime.isEmpty()){
                    showToast(getString(R.string.charter_end_time_enter));
                    return;
                }
                if (rentType==-1){
                    showToast(getString(R.string.charter_type_enter));
                    return;
                }
                // Name, phone and number are read from the edit texts at submit time and are not
                // kept in fields.
                if (binding.charterEtName.getText().toString().isEmpty()){
                    showToast(getString(R.string.charter_name_enter));
                    return;
                }
                if (binding.charterEtPhone.getText().toString().isEmpty()){
                    showToast(getString(R.string.charter_phone_enter));
                    return;
                }
                if (binding.charterEtNumber.getText().toString().isEmpty()){
                    showToast(getString(R.string.charter_number_enter));
                    return;
                }
                if (carType==-1){
                    showToast(getString(R.string.charter_select_car));
                    return;
                }
                // rentType, carType and carNum go in as Integer values and the rest as strings;
                // relationRemark may be the empty string if no remark was entered.
                Map<Object, Object> map = new HashMap<>();
                // Reads the user id from the stored user info; the login check above runs before
                // this.
                map.put("userId", AppContext.getInstance().getUserInfoDao().getUserInfo().userId);
                map.put("startAddress", startAddress);
                map.put("endAddress", endAddress);
                map.put("ridingStartTime", startTime);
                map.put("ridingEndTime", endTime);
                map.put("relationName", binding.charterEtName.getText().toString());
                map.put("relationPhone", binding.charterEtPhone.getText().toString());
                map.put("relationNum", binding.charterEtNumber.getText().toString());
                map.put("relationRemark", remark);
                map.put("rentType", rentType);
                map.put("carType", carType);
                map.put("carNum", carNum);
                viewModel.submitCharter(map);
            }
        });
    }

    @Override
    public void initListener() {
        viewModel.submitResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only a value of 1 leads on to the success screen and closes the form; any other
                // value leaves the form open as filled.
                if (integer==1){
                    RouteNavigator.openCharterSuccess();
                    finish();
                }
            }
        });
        viewModel.carTypes.observe(this, new Observer<List<CarTypeBean>>() {
            @Override
            public void onChanged(List<CarTypeBean> carTypeBeans) {
                // Each emitted list is appended to carTypes; an empty list adds nothing.
                if (carTypeBeans.size()>0){
                    for (int i = 0; i < carTypeBeans.size(); i++) {
                        CarTypeBean carTypeBean = carTypeBeans.get(i);
                        carTypes.add(carTypeBean);
                    }
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing. The address screen returns "area" and "address"
        // extras, so area "A" with address "B" is stored and shown as "A\nB".
        if (resultCode== Activity.RESULT_OK){
            if (requestCode==requestRemark){
                String content = data.getExtras().getString("data");
                remark=content;
                binding.charterTvMark.setText(content);
            }else if (requestCode==requestStartPosition){
                String area=data.getExtras().getString("area")+"\n"+data.getExtras().getString("address");
                startAddress=area;
                binding.charterTvStartposition.setText(area);
            }else if (requestCode==requestEndPosition){
                String area=data.getExtras().getString("area")+"\n"+data.getExtras().getString("address");
                endAddress=area;
                binding.charterTvEndposition.setText(area);
            }
        }
    }

    /**
     * 车辆选择
     */
    public final void showCarDialog() {
        // The current carNum, carType and carTypeName are passed into the dialog, so it opens with
        // what was chosen before.
        CharterCarDialog dialog = new CharterCarDialog(carNum, carType,carTypeName);
        dialog.setTitle("选择车辆")
                .setCarList(carTypes)
                .setSubmitListener(new CharterCarDialog.CharterSubmitListener() {
                    @Override
                    public void onSubmit(String name,int carNum,int carType) {
                        // A count of 0 keeps the dialog open with a toast; otherwise the dialog is
                        // dismissed and the three fields are stored.
                        if (carNum == 0) {
                            showToast("请选择车辆数量");
                            return;
                        }
                        dialog.dismiss();
                        CharterActivity.this.carType = carType;
                        CharterActivity.this.carNum = carNum;
                        CharterActivity.this.carTypeName=name;
                        // The label is the type name followed by the count, e.g. name "Bus" and
                        // count 2 give "Bus2辆".
                        binding.charterTvCar.setText(carTypeName+CharterActivity.this.carNum+"辆");
                        Logger.logVerbose("test",carType+""+carNum);
                    }
                }).show(getSupportFragmentManager(), "ListInfoDialog");
    }


    /**
     * 选择时间
     */
    public final void showDatePicker(final String dateFormat, final DateType dateType,final int target) {
        DatePickerBuilder builder = new DatePickerBuilder(this);
        builder.setYearLimit(1);
        builder.setDateType(dateType);
        // 文本框设置日期的格式
        builder.setTitle(dateFormat);
        //设置文本框显示的默认值
        String temp = new SimpleDateFormat(dateFormat).format(new Date(System.currentTimeMillis()));
        builder.setOnDateChangedListener(new DateChangeListener() {
            @Override
            public void onDateChanged(Date date) {
                String dateTime = AppUtils.formatDateTimeFromDate(date);
            }
        });
        builder.setOnDateSelectedListener(new DateSelectListener() {
            @Override
            @SuppressLint("SimpleDateFormat")
            public void onDateSelected(Date date) {
                // 使用setDateSelectListener设置的监听，可以获取当前选择的日期date
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // The format pattern here is fixed and does not use dateFormat; both callers pass
                // the same pattern, so the stored string matches it.
                String datetime = sdf.format(date);
                // A target other than 0 or 1 formats the date but stores nothing.
                switch (target){
                    case 0:
                        startTime=datetime;
                        binding.charterTvStarttime.setText(datetime);
                        break;
                    case 1:
                        endTime=datetime;
                        binding.charterTvEndtime.setText(datetime);
                        break;
                }
            }
        });
        // temp is the current time formatted with dateFormat, so parsing it back with a
        // non-lenient parser preselects the current time cut to the minute. If parsing fails, the
        // stack trace is printed and date stays null.
        if (!TextUtils.isEmpty(temp)) {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            sdf.setLenient(false);
            Date date = null;
            try {
                date = sdf.parse(temp);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // 使用setSelectedDate设置的日期，该显示为选中状态
            builder.setSelectedDate(date);
        }
        builder.show();
    }


    @Override
    public void initData() {
        //查询车辆列表
        viewModel.loadCarTypes();
    }

    @Override
    public CharterViewModel createViewModel() {
        return new CharterViewModel(this);
    }
}
