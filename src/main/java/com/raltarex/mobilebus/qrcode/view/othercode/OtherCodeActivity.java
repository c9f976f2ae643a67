/*
 * Hosts the other-code flow for one platform by swapping fragments in one container. initData asks
 * the view model to load that platform's user. The observer set up in initListener shows the
 * agreement fragment when the user is null, and otherwise passes the user to showUserInfo. When
 * the user agrees, onAgreed asks the view model to refresh. mPlatform and mTitle come from the
 * route's extras and are passed on to the view model and the display fragment.
 */
package com.raltarex.mobilebus.qrcode.view.othercode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeUserBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeActivityOtherCodeBinding;

import app.qrcode.QrcodeViewModel;

@Route(path = "/QRCODE/OtherCodeActivity")
public class OtherCodeActivity extends MBBaseVMActivity<QrcodeActivityOtherCodeBinding, QrcodeViewModel>
        implements OtherCodeAgreementFragment.AgreementListener, OtherCodeShowFragment.OtherCodeCallback {

    @Autowired
    public String mPlatform;
    @Autowired
    public String mTitle;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The platform string selects which user is loaded, and showUserInfo later uses it to
        // decide whether the display fragment is shown.
        viewModel.loadOtherCodeUser(mPlatform);
    }

    /**
     * Replaces whatever fragment is in R.id.fl_view. Any exception from the transaction, such as
     * an IllegalStateException when committing after state has been saved, is printed, and the
     * screen keeps its previous fragment.
     */
    public void switchFragment(Fragment fragment) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_view, fragment);
            transaction.commit();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 目前仅 cqRail 平台切换到展示页
    public final void showUserInfo(OtherCodeUserBean otherCodeUserBean) {
        // For any other platform, a non-null user leaves the current fragment in place.
        if ("cqRail".equals(mPlatform)) {
            switchFragment(OtherCodeShowFragment.newInstance(mPlatform, otherCodeUserBean.getPlatformUserId(), mTitle));
        }
    }

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }

    @Override
    public void initListener() {
        viewModel.otherCodeUser.observe(this, new Observer<OtherCodeUserBean>() {
            @Override
            public void onChanged(OtherCodeUserBean otherCodeUserBean) {
                if (otherCodeUserBean != null) {
                    showUserInfo(otherCodeUserBean);
                } else {
                    switchFragment(new OtherCodeAgreementFragment());
                }
            }
        });
    }

    @Override
    public void onAgreed() {
        // This only asks the view model to reload; the activity changes fragments only in the
        // otherCodeUser observer.
        viewModel.refreshOtherCodeUser(mPlatform);
    }
}
