/*
 * Shows one ticket passed in the intent and lets the user bind it. initData reads the
 * TicketInfoBean and keeps its serial number for the submit button. It loads the cover and fits
 * the image view to the bitmap's proportions, then fills in the value text according to dtType and
 * discountsType. Submit calls bindTicket, and the activity finishes when closeEvent emits true.
 * The use-rule link opens the bus or merchant rules page, depending on ticketType.
 */
package com.raltarex.mobilebus.ticket.view;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.mobilebus.ticket.R;
import com.raltarex.mobilebus.ticket.databinding.TicketActivityTicketBindBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.route.RouteNavigator;
import app.util.SafeClickListener;
import app.util.SpanUtils;
import viewmodel.TicketViewModel;

@Route(path = "/TICKET/TicketBindActivity")
public class TicketBindActivity extends MBBaseVMActivity<TicketActivityTicketBindBinding, TicketViewModel> {
    //车票ID
    public String serialNumber = "";
    //车票信息
    public TicketInfoBean ticketInfo;

    @Override
    public void initView() {
        setActionBarTitle("");
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Sends the serial number copied in initData; the outcome is signalled back
                // through closeEvent, observed in initListener.
                viewModel.bindTicket(serialNumber);
            }
        });
    }

    @Override
    public void initData() {
        // Precondition: the intent extras must hold a TicketInfoBean under the key "data"; every
        // later line reads from it.
        ticketInfo = (TicketInfoBean) getIntent().getExtras().getSerializable("data");
        serialNumber = ticketInfo.getSerialNumber();
        Glide.with(this).asBitmap().load(ticketInfo.getCoverUrl())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The cover's constraint ratio is set to the bitmap's width:height. For
                        // example, a 600×300 bitmap gives "600:300", so the view keeps the image's
                        // proportions. Cloning first keeps the layout's other constraints
                        // unchanged.
                        ConstraintSet constraintSets = new ConstraintSet();
                        constraintSets.clone(binding.clTicketItem);
                        constraintSets.setDimensionRatio(R.id.iv_ticket_cover, resource.getWidth() + ":" + resource.getHeight());
                        constraintSets.applyTo(binding.clTicketItem);
                        // Returning false lets Glide still put the bitmap into the target view.
                        return false;
                    }
                }).into(binding.ivTicketCover);
        binding.tvTicketName.setText(ticketInfo.getTicketName());
        binding.tvTicketCoverRule.setText(ticketInfo.getInstructions());

        //根据类型渲染不同UI
        switch (ticketInfo.getDtType()) {
            case 1:
                int face_value = ticketInfo.getFaceValue();
                switch (ticketInfo.getDiscountsType()) {
                    // The face value is divided by 100 and shown 1.6 times larger. For example,
                    // 250 gives "2.5" and 200 gives "2.0".
                    case 1://减免型
                        SpannableStringBuilder span1 = SpanUtils.newBuilder("")
                                .append(String.valueOf(face_value / 100.00))
                                .setRelativeSize(1.6f)
                                .build();
                        binding.tvTicketValue.setText(span1);
                        break;
                    case 2://折扣型
                        // The face value is divided by 10. For example, 85 gives "8.5" and 80
                        // gives "8.0". The whole number is enlarged 1.6 times.
                        SpannableStringBuilder span2 = SpanUtils.newBuilder(String.valueOf(face_value / 10.00))
                                .setRelativeSize(1.6f)
                                .append("")
                                .build();
                        binding.tvTicketValue.setText(span2);
                        break;
                }
                break;
            case 2:
                // This overwrites the instructions text set earlier with the ticket description.
                binding.tvTicketCoverRule.setText(ticketInfo.getTicketDesc());
                binding.tvTicketValue.setText("");
                break;
        }

        // Only status 0 makes the submit button visible; any other status leaves it with the
        // visibility set by the layout.
        if (ticketInfo.getStatus() == 0) {
            binding.btnSubmit.setVisibility(View.VISIBLE);
        }
        binding.tvUseRule.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Type 1 opens the bus rules and type 2 opens the merchant rules with a second
                // argument of "0"; any other type does nothing on click.
                switch (ticketInfo.getTicketType()) {
                    case 1:
                        RouteNavigator.openTicketBus(ticketInfo.getSerialNumber()); // 公交券使用规则
                        break;
                    case 2:
                        RouteNavigator.openTicketMerchant(ticketInfo.getSerialNumber(), "0"); //商家券使用规则
                        break;
                }
            }
        });
    }

    @Override
    public TicketViewModel createViewModel() {
        return new TicketViewModel(this);
    }

    @Override
    public void initListener() {
        viewModel.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // A false value is ignored; only true closes the screen.
                    finish();
                }
            }
        });
    }
}
