/*
 * Shows the ticket rules: initData asks the view model for the rule, and the ticketRuleData
 * observer puts its title in the action bar and renders its content as HTML in the WebView.
 */
package com.raltarex.mobilebus.ticket.view;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.ticket.TicketRuleBean;
import com.raltarex.mobilebus.ticket.R;
import com.raltarex.mobilebus.ticket.databinding.TicketActivityTicketRuleBinding;

import viewmodel.TicketViewModel;

/**
 * 类描述:  车票规则展示
 */
@Route(path = "/TICKET/TicketRuleActivity")
public class TicketRuleActivity extends MBBaseVMActivity<TicketActivityTicketRuleBinding, TicketViewModel> {
    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.ticket_bus_rule));
    }

    @Override
    public TicketViewModel createViewModel() {
        return new TicketViewModel(this);
    }

    @Override
    public void initData() {

        // The rule arrives through ticketRuleData, which initListener observes.
        viewModel.getTicketRule();
    }

    @Override
    public void initListener() {
        viewModel.ticketRuleData.observe(this, new Observer<TicketRuleBean>() {
            @Override
            public void onChanged(TicketRuleBean ticketRuleBean) {
                String content = ticketRuleBean.getContent();
                String title = ticketRuleBean.getTitle();
                ticketRuleBean.getType();

                // The title from the response replaces the string-resource title set in initView.
                setActionBarTitle(title);

                // The content is loaded as UTF-8 HTML with no base URL and no history URL.
                binding.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        });
    }
}
