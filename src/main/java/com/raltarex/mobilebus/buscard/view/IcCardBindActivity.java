/*
 * Screen for binding an IC card: the user types or NFC-fills a card number, picks a city from a
 * spinner, and submits. Two fields are shared by the callbacks. cityList's index matches the
 * spinner position, and selectedCity is one mutable entry that the spinner listener,
 * selectCityByCode and the NFC result all overwrite. initData must seed the placeholder at index 0
 * before the view model's city list arrives, because the observer appends after it. submitBind
 * passes the number and city code to the view model, and a true bindResult closes the screen.
 */
package com.raltarex.mobilebus.buscard.view;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.IcCardCityBean;
import com.raltarex.commonsdk.entity.iccard.NfcCardInfo;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardBindBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.dialog.NfcOpenDialog;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.SafeClickListener;
import app.iccard.IcCardBindViewModel;

@Route(path = "/IC_CARD/IcCardBindActivity")
public class IcCardBindActivity
    extends MBBaseVMActivity<IccardActivityIcCardBindBinding, IcCardBindViewModel> {

    /**
     * An empty city code means nothing usable is chosen; submitBind refuses to proceed on it.
     */
    public IcCardCityBean selectedCity = new IcCardCityBean();
    public List<IcCardCityBean> cityList = new ArrayList<>();

    @Override
    public void initView() {
        setActionBarTitle("添加IC卡");

        if (AppUtils.isNfcSupported(activity)) {
            binding.tvNfc.setVisibility(View.VISIBLE);
            binding.tvNfc.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // With NFC enabled it navigates on; otherwise a dialog offers to open the
                    // system NFC settings, and the user must tap again after returning.
                    if (AppUtils.isNfcEnabled(activity)) {
                        RouteNavigator.openIcCardNfcRecharge(0, activity, 0, null);
                    } else {
                        NfcOpenDialog dialog = new NfcOpenDialog();
                        dialog.setOpenListener(new NfcOpenDialog.OpenListener() {
                            @Override
                            public void onOpen() {
                                startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "OpenNfcDialog");
                    }
                }
            });

        } else {
            binding.tvNfc.setVisibility(View.GONE);
        }

        // Plain listener, unlike the NFC entry's SafeClickListener, so each tap calls submitBind.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitBind();
            }
        });
    }

    /**
     * Checks run in order: card number, city, login. The first failure stops the submit, so
     * bindCard only gets a non-empty number and code.
     */
    public final void submitBind() {
        String cardNum = binding.etIcCardNum.getText().toString();
        if (TextUtils.isEmpty(cardNum)) {
            showToast(getString(com.raltarex.mobilebus.buscard.R.string.iccard_please_input_person_card_num));
            return;
        }

        // The placeholder at index 0 has an empty code, so leaving the spinner on it shows the
        // city prompt.
        if (TextUtils.isEmpty(selectedCity.getCityCode())) {
            showToast(getString(com.raltarex.mobilebus.buscard.R.string.iccard_city_select));
            return;
        }

        if (!checkLogin(true, null)) return;
        viewModel.bindCard(cardNum, selectedCity.getCityCode());
    }

    /**
     * Finds the first cityList entry with the given code, copies it into selectedCity and moves
     * the spinner there; an empty code or no match changes nothing. setSelection may also fire
     * onItemSelected, which writes the same values again.
     */
    public final void selectCityByCode(String cityName, String cityCode) {
        if (TextUtils.isEmpty(cityCode)) return;
        if (cityList.size() > 0) {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityCode.equals(cityList.get(i).getCityCode())) {
                    selectedCity.setCityCode(cityList.get(i).getCityCode());
                    selectedCity.setCityName(cityList.get(i).getCityName());

                    binding.spinnerCity.setSelection(i);
                    break;
                }

            }
        }
    }


    @Override
    public void initData() {
        // Placeholder with an empty code, so spinner position 0 can never be submitted; it must
        // precede the loaded cities.
        cityList.add(new IcCardCityBean("", "请选择城市"));
        viewModel.loadCities();
    }

    @Override
    public void initListener() {
        viewModel.cityList.observe(this, new Observer<List<IcCardCityBean>>() {
            @Override
            public void onChanged(List<IcCardCityBean> newCityList) {
                // An empty list leaves the spinner as it was. Otherwise entries are appended after
                // whatever cityList already holds, and the adapter is rebuilt from the whole list.
                if (newCityList.size() > 0) {
                    for (int i = 0; i < newCityList.size(); i++) {
                        cityList.add(newCityList.get(i));
                    }
                    String[] cityNames = new String[cityList.size()];
                    for (int i = 0; i < cityList.size(); i++) {
                        // cityNames[i] mirrors cityList[i], which lets the listener index cityList
                        // by spinner position.
                        cityNames[i] = cityList.get(i).getCityName();
                    }
                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(activity, com.raltarex.mobilebus.buscard.R.layout.public_custom_spiner_text_item,
                            com.raltarex.mobilebus.buscard.R.id.custom_spiner_text01, cityNames);
                    binding.spinnerCity.setAdapter(spinnerArrayAdapter);
                    binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int current, long l) {
                            // Position 0 copies the placeholder's empty code, which blocks
                            // submitBind.
                            selectedCity.setCityCode(cityList.get(current).getCityCode());
                            selectedCity.setCityName(cityList.get(current).getCityName());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            }
        });

        viewModel.bindResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finished) {
                // Only a true result closes the screen; false keeps it open for another try.
                if (finished) finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if(requestCode == 0){
                // The extra "data" carries the read card as JSON, which is parsed into
                // NfcCardInfo.
                String result = data.getExtras().getString("data");
                Gson gson = new Gson();
                NfcCardInfo info = gson.fromJson(result, new TypeToken<NfcCardInfo>() {
                }.getType());
                binding.etIcCardNum.setText(info.getCardNo());
                // The first four digits of the card number are the city code
                for(int i=0;i<cityList.size();i++){
                    // Example: card number 12345678 matches the entry whose code is 1234. Numbers
                    // shorter than four characters throw StringIndexOutOfBoundsException here.
                    if(info.getCardNo().substring(0,4).equals(cityList.get(i).getCityCode())){
                        selectedCity.setCityCode(cityList.get(i).getCityCode());
                        selectedCity.setCityName(cityList.get(i).getCityName());
                        // Re-runs the lookup through selectCityByCode so the spinner also moves to
                        // the matched city.
                        selectCityByCode(selectedCity.getCityName(),selectedCity.getCityCode());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public IcCardBindViewModel createViewModel() {
        return new IcCardBindViewModel(this);
    }
}
