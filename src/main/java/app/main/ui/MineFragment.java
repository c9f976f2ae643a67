/*
 * Shows the account tab: the avatar, the display name and a logoff-pending layout, all read from
 * the local user and statistics stores. It also holds entries that route to orders, payment,
 * suggestions, about, settings and a share popup. onResume re-reads the stores each time the tab
 * shows. Confirming the cancel-logoff dialog calls viewModel.cancelLogoff, and a true result
 * re-reads the stores. Entries guarded by checkLogin(true, route) open only when it returns true.
 */
package app.main.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainFragmentMineBinding;
import com.raltarex.mobilebus.main.view.ShareBottomPopup;
import com.lxj.xpopup.core.BasePopupView;

import app.base.BaseVmFragment;
import app.util.AppContext;
import app.main.viewmodel.MineViewModel;
import com.lxj.xpopup.XPopup;
import app.route.RouteNavigator;
import app.util.SafeClickListener;
import app.dialog.StyledMessageDialog;

public class MineFragment extends BaseVmFragment<MainFragmentMineBinding, MineViewModel> {
    public UserInfo userInfo;
    /**
     * Built once in initView and reused; the share entry only shows it, so initView must have run
     * before that click.
     */
    public BasePopupView sharePopup;

    /**
     * The order, payment and suggestion entries open only when checkLogin(true, ...) returns true,
     * each passing its own route string. About, settings and share open without that check.
     */
    public final void initItemClick() {
        binding.itemOrderCheck.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (checkLogin(true, "/ORDER/OrderListActivity")) {
                    RouteNavigator.openOrderList("", "");
                }
            }
        });
        binding.itemPayManage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (checkLogin(true, "/PAY/PayCenterActivity")) {
                    RouteNavigator.openPayCenter(true);
                }
            }
        });
        binding.itemSuggestion.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (checkLogin(true, "/HOME/SuggestionActivity")) {
                    RouteNavigator.openSuggestion();
                }
            }
        });
        binding.itemAboutUs.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                RouteNavigator.openAboutUs();
            }
        });
        binding.itemSystemSet.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                RouteNavigator.openSystemSet();
            }
        });
        binding.itemMyShare.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                sharePopup.show();
            }
        });
    }

    /**
     * Confirming calls viewModel.cancelLogoff, whose answer reaches the cancelLogoffResult
     * observer; dismissing does nothing.
     */
    public final void showCancelLogoffDialog() {
        new StyledMessageDialog().setTitle(getString(R.string.public_logoff_cancel_tips))
                .setCancelText(getString(R.string.public_logoff_continue))
                .setSureText(getString(R.string.public_logoff_apply_cancel))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.cancelLogoff();
                    }

                    @Override
                    public void onCancel() {}
                }).show(getChildFragmentManager(), "showDialogCancelLogoff");
    }

    @Override
    public void initView() {
        initItemClick();
        binding.ivHeadImg.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The avatar passes no route to checkLogin and opens account management only on
                // true.
                if (checkLogin(true, null)) {
                    RouteNavigator.openAccountManage();
                }
            }
        });
        binding.btnAccountLogoffCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                showCancelLogoffDialog();
            }
        });
        // Tapping outside the share popup dismisses it.
        sharePopup = new XPopup.Builder(getActivity()).dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(new ShareBottomPopup(getActivity(), ""));
    }

    /**
     * When checkLogin(false, null) is false, the default avatar and the login prompt are shown.
     * Otherwise the user record and statistics are read from the local stores, and a missing
     * record leaves its matching views as they were.
     */
    public final void refreshUserInfo() {
        if (checkLogin(false, null)) {
            UserInfo info = AppContext.getInstance().getUserInfoDao().getUserInfo();
            UserStatistics statistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
            if (info != null) {
                // An empty head image URL falls back to the bundled default avatar.
                if (!TextUtils.isEmpty(info.headImg)) {
                    Glide.with(this).load(info.headImg).into(binding.ivHeadImg);
                } else {
                    Glide.with(this).load(R.mipmap.ic_user_head).into(binding.ivHeadImg);
                }
                // 优先显示用户名，没有则显示手机号
                String displayName;
                if (TextUtils.isEmpty(info.userName)) {
                    displayName = info.phone;
                } else {
                    displayName = info.userName;
                }
                // When both the name and the phone are empty, the default user name string is
                // shown.
                binding.tvUserName
                        .setText(TextUtils.isEmpty(displayName) ? getString(R.string.public_default_user_name) : displayName);
            }
            if (statistics != null) {
                // The logoff layout shows only when the logoff field equals apply; any other
                // value, including null, hides it.
                if ("apply".equals(statistics.logoff)) {
                    binding.llLogoffLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.llLogoffLayout.setVisibility(View.GONE);
                }
            }
        } else {
            Glide.with(this).load(R.mipmap.ic_user_head).into(binding.ivHeadImg);
            binding.tvUserName.setText(R.string.main_click_to_login);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads on every resume, so the tab reflects whatever the local stores hold when it
        // returns.
        refreshUserInfo();
        userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();
    }

    @Override
    public void initData() {}

    @Override
    public void initListener() {
        viewModel.cancelLogoffResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Only a true result re-reads the stores, so the logoff layout follows the updated
                // statistics; false leaves the screen unchanged.
                if (success) {
                    refreshUserInfo();
                }
            }
        });
    }

    @Override
    public MineViewModel createViewModel() {
        return new MineViewModel(this);
    }
}
