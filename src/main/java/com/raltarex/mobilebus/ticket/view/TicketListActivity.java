/*
 * Shows four tabs of ticket lists for either bus or merchant tickets, chosen by the intent's
 * "type". initData sets the title, then initTabs builds the matching lists of titles and
 * fragments. Each fragment is given a status code from "1" to "4" and the type. A ViewPager2
 * adapter serves those fragments, and a TabLayoutMediator labels each tab by taking the title at
 * the same position. This means both lists must keep the same length and order.
 */
package com.raltarex.mobilebus.ticket.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.mobilebus.ticket.R;
import com.raltarex.mobilebus.ticket.databinding.TicketActivityTicketListBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import ticket.TicketListFragment;

@Route(path = "/TICKET/TicketListActivity")
public class TicketListActivity extends MBBaseActivity<TicketActivityTicketListBinding> {
    public static int TYPE_BUS = 1;
    public static int TYPE_SELLER = 2;
    //公交券或商家券
    public int type = 0;
    //TAB标题
    public List<String> titles = new ArrayList<>();
    //Tab页
    public List<Fragment> fragments = new ArrayList<>();
    //TAB关联的ViewPage2
    public TabLayoutMediator tabLayoutMediator;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // getInt returns 0 when the key is missing. Every value other than TYPE_BUS, including 0,
        // gets the merchant title but still passes that type to the fragments.
        type = getIntent().getExtras().getInt("type");
        if (type == TYPE_BUS) {
            setActionBarTitle(getString(R.string.ticket_bus));
        } else {
            setActionBarTitle(getString(R.string.ticket_seller));
        }
        // initTabs appends to the lists, so it must run only once per activity, or the tabs would
        // repeat.
        initTabs();
    }

    @Override
    public void initListener() {

    }

    /**
     * 加载TAB及Fragment页
     */
    public final void initTabs() {
        titles.add(getString(R.string.ticket_unuse));
        titles.add(getString(R.string.ticket_used));
        titles.add(getString(R.string.ticket_useless));
        titles.add(getString(R.string.ticket_gived));
        // The status codes follow the title order above, so the tab at position n shows status
        // n+1.
        fragments.add(TicketListFragment.newInstance("1", "", type));
        fragments.add(TicketListFragment.newInstance("2", "", type));
        fragments.add(TicketListFragment.newInstance("3", "", type));
        fragments.add(TicketListFragment.newInstance("4", "", type));


        FragmentStateAdapter pageAdapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions index straight into the prebuilt fragment list, so the count and order
                // come from initTabs.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        binding.viewpagerTicket.setAdapter(pageAdapter);
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayoutTicket, binding.viewpagerTicket,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // The titles are looked up by the same position as the fragments, so a
                        // shorter titles list would fail here.
                        tab.setText(titles.get(position));
                    }
                });
        // Attaching creates the tabs from the adapter's item count and keeps tab selection in step
        // with page swipes.
        tabLayoutMediator.attach();
    }
}
