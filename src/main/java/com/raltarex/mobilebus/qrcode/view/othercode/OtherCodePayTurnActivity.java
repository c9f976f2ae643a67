/*
 * Lets the user choose which signed payment channel is charged first. initData calls autoRefresh,
 * which loads the platform's channels. The observer keeps the full list in sortedChannels and
 * shows only the entries whose contractStatus is "1". Tapping a shown channel swaps its priority
 * with that of the entry at priority "0", then submits the sort order for every loaded channel.
 * The action bar's right text opens the payment management page.
 */
package com.raltarex.mobilebus.qrcode.view.othercode;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelBean;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelSortBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeActivityOtherCodePayTurnBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import app.qrcode.adapter.TurnPayAdapter;
import app.qrcode.QrcodeViewModel;
import app.route.RouteNavigator;
import app.util.SafeClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/QRCODE/OtherCodePayTurnActivity")
public class OtherCodePayTurnActivity extends MBBaseVMActivity<QrcodeActivityOtherCodePayTurnBinding, QrcodeViewModel> {

    @Autowired
    public String mPlatform;
    /**
     * Filtered list of contracted channels that backs the adapter; it is cleared and refilled on
     * every channel load.
     */
    public List<OtherCodeChannelBean> channelList = new ArrayList<>();
    public TurnPayAdapter adapter;
    /**
     * Full channel list from the last load, including unsigned channels; updatePriority edits
     * priorities here and submits all of them.
     */
    public List<OtherCodeChannelBean> sortedChannels = new ArrayList<>();

    @Override
    public void initView() {
        setActionBarTitle("选择优先扣款方式");
        setActionBarRightText(R.string.qrcode_pay_manage);
        getActionBarRightText().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // 进入支付方式管理页面
                RouteNavigator.openOtherCodePayManage(mPlatform);
            }
        });

        binding.smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.loadOtherCodeChannels(mPlatform);
            }
        });

        adapter = new TurnPayAdapter(channelList);
        adapter.setOnClickListener(new TurnPayAdapter.TurnPayListener() {
            @Override
            public void onContractedClick(OtherCodeChannelBean channelBean) {
                // 当优先级改变，提交服务器
                updatePriority(channelBean);
            }
        });
        binding.rvPayList.setAdapter(adapter);
        binding.rvPayList.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void updatePriority(OtherCodeChannelBean channelBean) {
        // Priority must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException. Tapping the channel already at "0" returns early and sends
        // nothing.
        int selected = Integer.valueOf(channelBean.getPriority());
        if (selected == 0) {
            return;
        }
        // 查找prority==0的项，设置为所选项的优先级，所选项则变为0.
        for (int i = 0; i < sortedChannels.size(); i++) {
            String pri = sortedChannels.get(i).getPriority();
            if ("0".equals(pri)) {
                sortedChannels.get(i).setPriority(selected+"");
                for (int k = 0; k < sortedChannels.size(); k++) {
                    if (channelBean.getContractNo().equals(sortedChannels.get(k).getContractNo())) {
                        sortedChannels.get(k).setPriority("0");
                        break;
                    }
                }
            }
        }
        // 提交全部渠道的排序
        List<OtherCodeChannelSortBean> sortBeans = new ArrayList<>();
        for (int i = 0; i < sortedChannels.size(); i++) {
            OtherCodeChannelSortBean sortBean = new OtherCodeChannelSortBean();
            // Each channel's sort value is its priority parsed as an integer, paired with its
            // channel code.
            sortBean.setSort(Integer.valueOf(sortedChannels.get(i).getPriority()));
            sortBean.setChannelCode(sortedChannels.get(i).getChannelCode());
            sortBeans.add(sortBean);
        }
        viewModel.submitChannelSort(mPlatform, sortBeans);
    }

    @Override
    public void initData() {
        // Starts the pull-down refresh; its listener performs the first load.
        binding.smartrefreshlayout.autoRefresh();
    }

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }

    @Override
    public void initListener() {
        viewModel.channelList.observe(this, new Observer<List<OtherCodeChannelBean>>() {
            @Override
            public void onChanged(List<OtherCodeChannelBean> paySignInfoBeans) {
                sortedChannels = paySignInfoBeans;

                // 过滤已签约数据
                channelList.clear();
                // A null list leaves channelList empty, so the adapter shows nothing, and the
                // refresh still ends below.
                if (sortedChannels != null) {
                    for (int i = 0; i < sortedChannels.size(); i++) {
                        OtherCodeChannelBean bean = sortedChannels.get(i);
                        if ("1".equals(bean.getContractStatus())) {
                            channelList.add(bean);
                        }
                    }
                }

                adapter.replaceData(channelList);
                binding.smartrefreshlayout.finishRefresh();
            }
        });
    }
}
