/*
 * Shows the cover image, name and instructions of one ticket. After the login check passes,
 * initData queries the serial number passed in the intent, and the ticketInfo observer fills the
 * views once the result arrives.
 */
package com.raltarex.mobilebus.ticket.view;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.mobilebus.ticket.R;
import com.raltarex.mobilebus.ticket.databinding.TicketActivityTicketBusBinding;

import viewmodel.TicketViewModel;

@Route(path = "/TICKET/TicketBusActivity")
public class TicketBusActivity extends MBBaseVMActivity<TicketActivityTicketBusBinding, TicketViewModel> {

    @Override
    public void initData() {
        if (checkLoginAndFinish(true, "/TICKET/TicketBusActivity", true)) {
            // Expects the extras to carry the key "serialNumber"; the same ViewModel query is used
            // as on the lookup screen.
            String serialNumber = getIntent().getExtras().getString("serialNumber");
            viewModel.queryTicket(serialNumber);
        }
    }

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.ticket_bus_rule));
    }

    @Override
    public TicketViewModel createViewModel() {
        return new TicketViewModel(this);
    }

    @Override
    public void initListener() {
        viewModel.ticketInfo.observe(this, new Observer<TicketInfoBean>() {
            @Override
            public void onChanged(TicketInfoBean ticketInfoBean) {
                // A null result leaves the views empty.
                if (ticketInfoBean != null) {
                    Glide.with(TicketBusActivity.this)
                            .asBitmap()
                            .load(ticketInfoBean.getCoverUrl())
                            .into(binding.ticketBusImg);
                    binding.ticketBusName.setText(ticketInfoBean.getTicketName());
                    // Joining with an empty string turns the value into a String; a null value
                    // would appear as the text "null".
                    binding.ticketBusInstructions.setText(ticketInfoBean.getInstructions() + "");
                }
            }
        });
    }
}
