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

import app.base.BaseAppFragment;
import app.db.AppDatabase;
import app.main.viewmodel.MineViewModel;
import app.popup.PopupHelper;
import app.router.NavigationHelper;
import app.util.OnSingleClickListener;
import app.widget.CommonDialog;

public class MineFragment extends BaseAppFragment<MainFragmentMineBinding, MineViewModel> {
    public UserInfo userInfo;
    public BasePopupView sharePopup;

    public final void initItemClick() {
        binding.itemOrderCheck.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (checkLogin(true, "/ORDER/OrderListActivity")) {
                    NavigationHelper.toOrderList("", "");
                }
            }
        });
        binding.itemPayManage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (checkLogin(true, "/PAY/PayCenterActivity")) {
                    NavigationHelper.toPayCenter(true);
                }
            }
        });
        binding.itemSuggestion.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (checkLogin(true, "/HOME/SuggestionActivity")) {
                    NavigationHelper.toSuggestion();
                }
            }
        });
        binding.itemAboutUs.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                NavigationHelper.toAboutUs();
            }
        });
        binding.itemSystemSet.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                NavigationHelper.toSystemSet();
            }
        });
        binding.itemMyShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                sharePopup.H();
            }
        });
    }

    public final void showCancelLogoffDialog() {
        new CommonDialog().setTitle(getString(R.string.public_logoff_cancel_tips))
                .setCancelText(getString(R.string.public_logoff_continue))
                .setConfirmText(getString(R.string.public_logoff_apply_cancel))
                .setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.cancelLogoff();
                    }

                    @Override
                    public void onCancel() {}
                }).show(getChildFragmentManager(), "showDialogCancelLogoff");
    }

    @Override
    public void initEvent() {
        initItemClick();
        binding.ivHeadImg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (checkLogin(true, null)) {
                    NavigationHelper.toUserInfo();
                }
            }
        });
        binding.btnAccountLogoffCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showCancelLogoffDialog();
            }
        });
        sharePopup = new PopupHelper.Builder(getActivity()).setOption(Boolean.TRUE)
                .build(new ShareBottomPopup(getActivity(), ""));
    }

    public final void refreshUserInfo() {
        if (checkLogin(false, null)) {
            UserInfo info = AppDatabase.getInstance().userInfoDao().getUserInfo();
            UserStatistics statistics = AppDatabase.getInstance().userStatisticsDao().getStatistics();
            if (info != null) {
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
                binding.tvUserName
                        .setText(TextUtils.isEmpty(displayName) ? getString(R.string.public_default_user_name) : displayName);
            }
            if (statistics != null) {
                if ("apply".equals(statistics.logoff)) {
                    binding.llLogoffLayout.setVisibility(0);
                } else {
                    binding.llLogoffLayout.setVisibility(8);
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
        refreshUserInfo();
        userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo();
    }

    @Override
    public void initData() {}

    @Override
    public void initObserve() {
        viewModel.cancelLogoffResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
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
