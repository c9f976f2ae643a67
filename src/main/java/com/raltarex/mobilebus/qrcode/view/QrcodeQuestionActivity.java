/*
 * Shows question categories as tabs over a ViewPager2, with one QrcodeQuestionFragment page per
 * category. initData asks the view model to load the questions. The questionList observer appends
 * a title and a fragment for each entry and then builds the pager and tab mediator. titles and
 * fragments are filled together, so tab i always labels page i.
 */
package com.raltarex.mobilebus.qrcode.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.qrcode.QrcodeQuestionBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeActivityQrcodeQuestionBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.qrcode.QrcodeViewModel;
import ui.qrcode.QrcodeQuestionFragment;

/**
 * 描述:常见问题
 */

@Route(path = "/QRCODE/QrcodeQuestionActivity")
public class QrcodeQuestionActivity extends MBBaseVMActivity<QrcodeActivityQrcodeQuestionBinding, QrcodeViewModel> {

    /**
     * Kept index-aligned with fragments; onConfigureTab reads titles at the page's position.
     */
    public List<String> titles = new ArrayList<>();

    public List<Fragment> fragments = new ArrayList<>();
    public TabLayoutMediator tabLayoutMediator;

    @Override
    public void initView() {

        setActionBarTitle(getString(R.string.qrcode_question));

    }

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }

    @Override
    public void initData() {
        viewModel.loadQuestions();
    }

    @Override
    public void initListener() {
        viewModel.questionList.observe(this, new Observer<List<QrcodeQuestionBean>>() {
            @Override
            public void onChanged(List<QrcodeQuestionBean> list) {
                // An empty list leaves both lists untouched, and no adapter is set.
                if(list.size() > 0){
                    for(int i = 0; i < list.size(); i++){
                        QrcodeQuestionBean item = list.get(i);
                        // Entries are appended without clearing first, so a second emission adds
                        // to the pages already built.
                        titles.add(item.getName());
                        // The category number is passed as text by concatenating it with a string.
                        fragments.add(QrcodeQuestionFragment.newInstance(item.getNo() + "",""));
                    }

                    setupViewPager();
                }
            }
        });
    }

    public final void setupViewPager() {
        FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt fragment instance at that index instead of creating a new
                // one.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };

        binding.viewpagerQrcode.setAdapter(adapter);

        tabLayoutMediator = new TabLayoutMediator(binding.tabLayoutQrcode,
                binding.viewpagerQrcode, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        });

        // attach builds the tabs from the pager's adapter, so it has to come after setAdapter;
        // ViewPager2's mediator rejects attaching while no adapter is set.
        tabLayoutMediator.attach();
    }
}
