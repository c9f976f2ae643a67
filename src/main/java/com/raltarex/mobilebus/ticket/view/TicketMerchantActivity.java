/*
 * Shows one merchant coupon. After a login check, initData reads the serial number and source type
 * from the intent extras and asks the view model for the ticket info. The ticketInfoData observer
 * fills in the cover image, names and instructions, and wires the store and code-toggle buttons.
 * It then uses the source type, expiry time and status to choose between a live QR and redeem-code
 * area or a placeholder image. Redeem codes are requested through getTicketCode and shown by the
 * ticketCodeData observer, while codeExpanded holds the show or hide state of the code panel
 * between clicks.
 */
package com.raltarex.mobilebus.ticket.view;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.ticket.TicketCodeBean;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.mobilebus.ticket.R;
import com.raltarex.mobilebus.ticket.databinding.TicketActivityTicketMerchantBinding;

import qrcode.QrCodeUtils;
import app.route.RouteNavigator;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.ObjectUtils;
import app.util.SafeClickListener;
import viewmodel.TicketViewModel;

/**
 * 类描述:  商家券查看
 */
@Route(path = "/TICKET/TicketMerchantActivity")
public class TicketMerchantActivity extends MBBaseVMActivity<TicketActivityTicketMerchantBinding, TicketViewModel> {

    /**
     * Set from the mParam1 extra in initData and read by the ticket info observer, where the value
     * "4" hides the redeem area before expiry or status are checked.
     */
    public String sourceType = "";

    @Override
    public void initData() {
        // The extras are read and the request is sent only when checkLoginAndFinish returns true;
        // otherwise nothing is requested and neither observer fires from this screen.
        if (checkLoginAndFinish(true, "/TICKET/TicketMerchantActivity", true)){
            String serialNumber = getIntent().getExtras().getString("serialNumber");
            sourceType = getIntent().getExtras().getString("mParam1");
            // The result arrives asynchronously through ticketInfoData, which initListener
            // observes.
            viewModel.getTicketInfo(serialNumber);
        }
    }

    @Override
    public void initListener() {
        // All click listeners are attached inside this callback, so each new ticket info value
        // replaces the previous listeners, because a view keeps only one click listener.
        viewModel.ticketInfoData.observe(this, new Observer<TicketInfoBean>() {
            @Override
            public void onChanged(TicketInfoBean ticketInfoBean) {

                // An empty bean leaves the screen exactly as it was.
                if (ObjectUtils.isNotEmpty(ticketInfoBean)){

                    Logger.logDebug("ticketInfoBean==>>", JsonUtils.toJson(ticketInfoBean));

                    Glide.with(TicketMerchantActivity.this).asBitmap().load(ticketInfoBean.getCoverUrl()).into(binding.ticketMerchantImg);


                    // With no giving-ticket name the whole gift row is hidden instead of showing
                    // an empty label.
                    if (ObjectUtils.isEmpty(ticketInfoBean.getGivingTicketName())) {
                        binding.ticketMerchantGiveLl.setVisibility(View.GONE);
                    } else {
                        binding.ticketMerchantName.setText(ticketInfoBean.getGivingTicketName());
                    }

                    binding.ticketMerchantIntro.setText(ticketInfoBean.getTicketName());
                    binding.ticketMerchantInstructions.setText("使用说明\n\n" + ticketInfoBean.getInstructions());

                    binding.ticketMerchantShop.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // The store page opens only when the list holds at least one store; an
                            // empty list only shows a toast.
                            if(ticketInfoBean.getShopList().size()>0){
                                RouteNavigator.openTicketShop(ticketInfoBean);
                            }else{
                                showToast("暂无门店信息");
                            }
                        }
                    });

                    binding.ticketMerchantCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap flips codeExpanded and keeps the arrow icon and the
                            // visibility of ticketMerchantCl matching it: expanded shows the up
                            // arrow and the panel, collapsed shows the down arrow and hides it.
                            if (codeExpanded){
                                codeExpanded = false;
                                binding.ticketMerchantCodeIv.setImageResource(R.mipmap.ic_arrow_down_grey);
                                binding.ticketMerchantCl.setVisibility(View.GONE);

                            }else{
                                codeExpanded = true;

                                binding.ticketMerchantCodeIv.setImageResource(R.mipmap.ic_arrow_up_grey);
                                binding.ticketMerchantCl.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    // This returns early, so for source type "4" the placeholder QR image is shown
                    // whatever the ticket's expiry or status.
                    if (sourceType.equals("4")){
                        binding.ticketMerchantLl.setVisibility(View.GONE);
                        binding.ticketMerchantQrcode.setImageResource(R.mipmap.ictk_ticket_qrcode_error);
                        return;
                    }

                    // The overdue time is compared with System.currentTimeMillis, so it is read as
                    // epoch milliseconds; a ticket whose overdue time is not after now falls to
                    // the placeholder branch.
                    if (ticketInfoBean.getOverdueTime() > System.currentTimeMillis()){

                        int status = ticketInfoBean.getStatus();
                        // Only statuses 2 and 4 are excluded. For example, status 1 on an
                        // unexpired ticket shows the redeem area, while status 4 shows the
                        // placeholder.
                        if (status != 2 && status != 4){
                            binding.ticketMerchantLl.setVisibility(View.VISIBLE);
                            if (ObjectUtils.isNotEmpty(ticketInfoBean.getQrcode())){
                                // The bitmap is 200dp square converted to pixels, so at a density
                                // of 3.0 it is 600 by 600 px. It is built only when qrcode is
                                // non-empty; otherwise the image view keeps whatever it showed
                                // before.
                                Bitmap qrCode = QrCodeUtils.createQrCode(ticketInfoBean.getQrcode(),
                                        DensityUtils.dp2px(TicketMerchantActivity.this, 200.0F),
                                        DensityUtils.dp2px(TicketMerchantActivity.this, 200.0F),
                                        null);
                                binding.ticketMerchantQrcode.setImageBitmap(qrCode);
                            }
                            binding.ticketMerchantRefresh.setOnClickListener(new SafeClickListener() {
                                @Override
                                public void onSafeClick(View v) {
                                    // Asks again for the redeem code of the same serial number;
                                    // the answer arrives in ticketCodeData.
                                    viewModel.getTicketCode(ticketInfoBean.getSerialNumber());
                                }
                            });
                            binding.ticketMerchantCreateCode.setOnClickListener(new SafeClickListener() {
                                @Override
                                public void onSafeClick(View v) {
                                    // Shows the code row first so that the code from the pending
                                    // request has a visible place to appear.
                                    binding.ticketMerchantCodeLl.setVisibility(View.VISIBLE);
                                    viewModel.getTicketCode(ticketInfoBean.getSerialNumber());
                                }
                            });
                        }else{
                            binding.ticketMerchantLl.setVisibility(View.GONE);
                            binding.ticketMerchantQrcode.setImageResource(R.mipmap.ictk_ticket_qrcode_error);
                        }
                    }else{
                        binding.ticketMerchantLl.setVisibility(View.GONE);
                        binding.ticketMerchantQrcode.setImageResource(R.mipmap.ictk_ticket_qrcode_error);
                    }



                }
            }
        });


        viewModel.ticketCodeData.observe(this, new Observer<TicketCodeBean>() {
            @Override
            public void onChanged(TicketCodeBean ticketCodeBean) {
                if (ticketCodeBean != null){
                    String redeemCode = ticketCodeBean.getRedeemCode();
                    StringBuffer stringBuffer = new StringBuffer(redeemCode);
                    // Inserting a space at offset 3 splits the code for reading, for example
                    // "12345678" becomes "123 45678".
                    stringBuffer.insert(3, " ");
                    binding.ticketMerchantTvCode.setText(stringBuffer.toString());
                }
            }
        });
    }

    //当前券码是否展开，默认未展开
    public boolean codeExpanded = false;

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.ticket_merchant_rule));
    }

    @Override
    public TicketViewModel createViewModel() {
        return new TicketViewModel(this);
    }
}
