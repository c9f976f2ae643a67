/*
 * Shows a paged, searchable list of lost-and-found notices, with a tappable service phone number
 * in the header text. The phone number comes from a JSON array cached in SpUtils, and the first
 * entry is placed in a formatted string and made clickable through CallSpan. Pull-to-refresh, the
 * search button, the keyboard search action and every onResume all go through the refresh
 * listener, which resets paging and asks LostFoundViewModel for page 0; load-more asks for the
 * next page. Results come back through the observer in initListener, which appends them to the
 * shared lostFoundList and switches between the list adapter and an empty-tip adapter.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.app.LostFoundBean;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityLostFoundListBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.main.adapter.LostFoundListAdapter;
import app.util.AppContext;
import listadapter.EmptyTipAdapter;
import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.ObjectUtils;
import app.util.SafeClickListener;
import app.util.SpUtils;
import app.viewmodel.LostFoundViewModel;

/**
 * 招领公告
 */
@Route(path = "/HOME/LostFoundListAct")
public class LostFoundListActivity extends MBBaseVMActivity<MainActivityLostFoundListBinding, LostFoundViewModel> {

    public UserInfo userInfo;

    public LostFoundListAdapter adapter;

    /**
     * Stays empty when no cached number exists; the clickable and colored spans then cover zero
     * characters.
     */
    public String serviceTel = "";//客服电话

    /**
     * Zero-based page index shared by the refresh, load-more and result handlers; refresh resets
     * it, and an empty load-more result rolls it back.
     */
    public int page = 0;
    public final int pageSize = 20;
    /**
     * Backing list handed to the adapter; results are appended here, and refresh clears it in
     * place.
     */
    public List<LostFoundBean> lostFoundList = new ArrayList<>();

    @Override
    public void initView() {
        setActionBarTitle("招领公告");

        //电话
        String tel1 = (String) SpUtils.get("APP_SERVICE_TEL", "");
        if (ObjectUtils.isNotEmpty(tel1)) {
            // The cached value is parsed as a JSON array of strings; only the first entry is shown
            // and dialed.
            List<String> list = JsonUtils.fromJsonArray(tel1, String.class);
            if (ObjectUtils.isNotEmpty(list)) {
                serviceTel = list.get(0);
            }
        }

        //提示语
        String str = getString(R.string.main_lostfound_s, serviceTel);
        // Finds the number inside the formatted text so both spans cover exactly it; for an empty
        // number indexOf returns 0 and both spans are empty.
        int postion = str.indexOf(serviceTel);
        SpannableStringBuilder Builder = new SpannableStringBuilder(str);
        ClickableSpan Clickable = new CallSpan("toCall");
        Builder.setSpan(Clickable, postion, postion + serviceTel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDAFD41")), postion, postion + serviceTel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        binding.tvTopInfo.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTopInfo.setText(Builder);

        adapter = new LostFoundListAdapter(lostFoundList);

        initRefreshLayout();

        binding.tvSearch.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                binding.refreshLayout.autoRefresh();
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action triggers a reload; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.refreshLayout.autoRefresh();
                    AppUtils.hideKeyboard(binding.editSearch);//隐藏键盘
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Acts on its action string, and only "toCall" dials; serviceTel is read at click time, not
     * when the span is built.
     */
    public class CallSpan extends ClickableSpan {
        public String action;

        public CallSpan(String action) {
            this.action = action;
        }

        @Override
        public void onClick(View widget) {
            Logger.logDebug("------->", "点击了" + action);
            if ("toCall".equals(action)) {
                callPhone(serviceTel);
            }

        }
    }

    public final void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lostFoundList.clear();
                page = 0;
                // Reattaches the list adapter because an earlier empty result may have swapped in
                // EmptyTipAdapter; without this, new results would fill an adapter that is not on
                // screen.
                binding.rvData.setAdapter(adapter);
                binding.rvData.setLayoutManager(new LinearLayoutManager(activity));
                adapter.replaceData(lostFoundList);

                // The search text is read when the refresh runs, so a search just reloads page 0
                // with the current keyword.
                viewModel.queryLostFound(null, binding.editSearch.getText().toString(),
                        2, page, pageSize);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, and the observer undoes it if the page comes back
                // empty. For example, if page 3 is empty, page returns to 2, so the next load-more
                // asks for page 3 again.
                page = page + 1;
                viewModel.queryLostFound(null, binding.editSearch.getText().toString(),
                        2, page, pageSize);
            }
        });
    }


    @Override
    public LostFoundViewModel createViewModel() {
        return new LostFoundViewModel(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewModel.lostFoundList.observe(this, new Observer<List<LostFoundBean>>() {
            @Override
            public void onChanged(List<LostFoundBean> _list) {
                // Both indicators are finished for every result, because the observer cannot tell
                // whether a refresh or a load-more produced it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                if (_list != null && !_list.isEmpty()) {
                    lostFoundList.addAll(_list);
                } else if (page > 0) {
                    page = page - 1;
                }

                // A single placeholder entry makes EmptyTipAdapter show one empty-state row.
                if (lostFoundList.size() == 0) {
                    List<String> emptyValue = new ArrayList<>();
                    emptyValue.add("");
                    EmptyTipAdapter adapter = new EmptyTipAdapter(emptyValue);
                    binding.rvData.setAdapter(adapter);
                    binding.rvData.setLayoutManager(new LinearLayoutManager(activity));
                } else {
                    adapter.replaceData(lostFoundList);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stops here when the login check fails; otherwise every return to this screen reloads
        // from page 0.
        if (!checkLoginAndFinish(true, "/HOME/LostFoundListAct", true)) return;

        userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();

        binding.refreshLayout.autoRefresh();
    }

}
