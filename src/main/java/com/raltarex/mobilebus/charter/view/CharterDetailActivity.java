/*
 * Shows the details of one charter application. initData reads a long "id" from the launching
 * intent and asks the view model to load that record. The observer set up in initListener then
 * fills each text view from the CharterDetailBean that the view model publishes on charterDetail.
 * Data flows one way only, from the view model's live data into the binding, and nothing on the
 * screen is edited.
 */
package com.raltarex.mobilebus.charter.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.charter.CharterDetailBean;
import com.raltarex.mobilebus.charter.R;
import com.raltarex.mobilebus.charter.databinding.CharterActivityCharterDetailBinding;

import app.charter.CharterViewModel;
import app.util.AppUtils;

/**
 * 包车申请详情
 */
@Route(path = "/CHARTER/CharterDetailActivity")
public class CharterDetailActivity extends MBBaseVMActivity<CharterActivityCharterDetailBinding, CharterViewModel> {

    @Override
    public void initData() {
        // The launching intent must carry an extras bundle, because getExtras returns null when
        // there are none.
        Bundle bundle = getIntent().getExtras();
        // Bundle.getLong returns 0 when the "id" key is absent, so a missing id requests record 0
        // rather than failing.
        long id = bundle.getLong("id");
        viewModel.loadCharterDetail(id);
    }

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.charter_detail));
    }

    @Override
    public CharterViewModel createViewModel() {
        return new CharterViewModel(this);
    }

    @Override
    public void initListener() {
        // The observer is tied to this activity's lifecycle, so it fires only while the screen is
        // started and stops after it is destroyed.
        viewModel.charterDetail.observe(this, new Observer<CharterDetailBean>() {
            @Override
            public void onChanged(CharterDetailBean charterDetailBean) {
                binding.charterStartPosition.setText(charterDetailBean.getStartAddress());
                binding.charterEndPosition.setText(charterDetailBean.getEndAddress());

                // Both timestamps are millisecond values formatted with the same pattern, so the
                // start and end times read alike.
                String ridStart = AppUtils.formatMillis(charterDetailBean.getRidingStartTime(), "yyyy\u5E74MM\u6708dd\u65E5 HH:mm");
                String ridEnd = AppUtils.formatMillis(charterDetailBean.getRidingEndTime(), "yyyy\u5E74MM\u6708dd\u65E5 HH:mm");
                binding.charterStartTime.setText(ridStart);
                binding.charterEndTime.setText(ridEnd);

                // The car type and the vehicle count are joined by a space, followed by the unit
                // text.
                binding.charterCar.setText(charterDetailBean.getCarTypeMessage() + " " + charterDetailBean.getCarNum() + "辆");
                binding.charterUsername.setText(charterDetailBean.getRelationName());
                binding.charterPhone.setText(charterDetailBean.getRelationPhone());
                // Appending "" turns the count into a string, so setText gets text rather than a
                // number.
                binding.charterNumber.setText(charterDetailBean.getRelationNum() + "");
                // Rent type 1 is one way and 2 is a return trip; any other code leaves the view
                // with whatever text the layout gave it.
                switch (charterDetailBean.getRentType()) {
                    case 1:
                        //单程
                        binding.charterRentType.setText("单程");
                        break;
                    case 2:
                        //往返
                        binding.charterRentType.setText("往返");
                        break;
                    default:
                        break;
                }
                // The remark is expected to be non-null; an empty remark shows placeholder text
                // instead of a blank line.
                if (charterDetailBean.getRelationRemark().isEmpty()) {
                    binding.charterMark.setText("暂无");
                } else {
                    binding.charterMark.setText(charterDetailBean.getRelationRemark());
                }
            }
        });
    }
}
