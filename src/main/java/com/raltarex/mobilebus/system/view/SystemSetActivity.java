/*
 * Runs the system settings screen: cache size and clearing, links to the protocol, version and
 * video pages, account logoff, role switching and logout. initView wires the fixed rows once, and
 * onResume rebuilds the role-switch row and the pending-logoff notice from the locally stored user
 * info and statistics each time the screen is shown. The role-switch flag lives in shared
 * preferences under switchStateKey. The view model's switchState LiveData writes that flag and
 * then calls refreshRoleSwitch, so the row label and click action follow the latest state. Logout
 * revokes the token through the API and clears local session data only when that call succeeds.
 */
package com.raltarex.mobilebus.system.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.lifecycle.Observer;

import app.network.ApiClient;
import app.util.AppContext;
import app.dialog.InputDialog;
import app.dialog.StyledMessageDialog;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.SafeClickListener;
import app.util.SpUtils;
import app.viewmodel.SysViewModel;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;
import com.raltarex.mobilebus.system.R;
import com.raltarex.mobilebus.system.databinding.SysActivitySystemSetBinding;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/SYSTEM/SystemSetActivity")
public class SystemSetActivity extends MBBaseVMActivity<SysActivitySystemSetBinding, SysViewModel> {

    /**
     * Shared-preferences key for the role-switch flag; written by the switchState observer and
     * read by refreshRoleSwitch, which treats a missing value as false.
     */
    public final String switchStateKey = "user_switch_state";

    @Override
    public SysViewModel createViewModel() {
        return new SysViewModel(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.public_mine_system_setting));

        String cacheSize = AppUtils.getCacheSize(activity);
        binding.tvCleanSize.setText(cacheSize);
        // When checkLogin reports no session, the logoff row and the exit button are hidden, since
        // both act on a logged-in account.
        if (!checkLogin(false, null)) {
            binding.rlLogoffAccount.setVisibility(View.GONE);
            binding.btnExit.setVisibility(View.GONE);
        }

        binding.rlUserProtocol.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openProtocol("user");
            }
        });

        binding.rlPrivacyProtocol.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openProtocol("secret");
            }
        });

        binding.rlClean.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The loading indicator stays up until ClearCacheTask.onPostExecute hides it; the
                // task clears again off the main thread and waits before the size label is
                // re-read.
                showLoading();
                AppUtils.clearCache(SystemSetActivity.this);
                new ClearCacheTask().execute();
            }
        });

        binding.rlVersion.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openVersionInfo();
            }
        });

        binding.rlVideoSetting.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openSysVideoSet();
            }
        });

        //注销账号
        binding.rlLogoffAccount.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {

                // Nothing happens when no statistics record is stored; a logoff value of "apply"
                // means a request is already pending, so the user is offered a cancel dialog
                // instead of the logoff flow.
                UserStatistics statistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
                //有统计信息、有注销申请的
                if (statistics != null) {
                    if ("apply".equals(statistics.logoff)) {
                        //弹出注销申请提示框
                        openLogoffApplyDialog();
                    } else {
                        // Request code 0 matters: onActivityResult closes this screen when that
                        // page returns RESULT_OK.
                        RouteNavigator.openLogoffAccount(activity, 0);
                    }
                }
            }
        });

        //设置退出按钮
        binding.btnExit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                logout();
            }
        });

    }

    /**
     * 在后台清除缓存，并且返回结果
     */
    public final boolean clearCacheAndVerify() {
        // Runs on the AsyncTask worker thread; the two-second sleep gives the clear time to finish
        // before the size is read again. Success means the size text starts with "0". Interruption
        // or any other exception yields false. onPostExecute does not use the result and re-reads
        // the size itself.
        AppUtils.clearCache(activity);
        try {
            Thread.sleep(2000);
            String cacheSize = AppUtils.getCacheSize(activity);
            return cacheSize.startsWith("0");
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * doInBackground does the blocking clear and wait; onPostExecute runs on the main thread,
     * updates the size label and hides loading even when reading the size throws.
     */
    public class ClearCacheTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        public void onPostExecute(Boolean result) {
            try {
                String cacheSize = AppUtils.getCacheSize(activity);
                binding.tvCleanSize.setText(cacheSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
            hideLoading();
        }

        @Override
        public Boolean doInBackground(String... paramVarArgs) {
            return clearCacheAndVerify();
        }

    }

    /**
     * The row is shown only when a session exists, a user info record is stored, and its role
     * string contains "switch"; every other case hides it.
     */
    public void refreshRoleSwitch(){

        //未登录的，默认不显示
        if(!checkLogin(false,null)){
            binding.rlRoleSwitch.setVisibility(View.GONE);
            return;
        }

        if(AppContext.getInstance().getUserInfoDao().getUserInfo() != null){
            String role = AppContext.getInstance().getUserInfoDao().getUserInfo().role;
            // A missing preference falls back to false, so a user who has never switched sees
            // "身份切换".
            boolean switchOn = (Boolean) SpUtils.get(switchStateKey, Boolean.FALSE);

            if(role!=null && role.indexOf("switch") != -1){
                binding.rlRoleSwitch.setVisibility(View.VISIBLE);

                if(!switchOn){
                    binding.tvSwitch.setText("身份切换");
                }else{
                    binding.tvSwitch.setText("退出身份切换");
                }


                // switchOn is captured at this refresh, so the listener is replaced on every
                // refresh: off opens the phone input dialog, on asks the view model to exit the
                // switch.
                binding.rlRoleSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!switchOn){
                            showSwitchPhoneDialog();
                        }else {
                            viewModel.exitRoleSwitch();
                        }
                    }
                });
            }else{
                binding.rlRoleSwitch.setVisibility(View.GONE);
            }


            if(switchOn){
                binding.tvSwitch.setText("退出身份切换");
            }

        }else{
            binding.rlRoleSwitch.setVisibility(View.GONE);
        }

    }


    /**
     * Revokes the server token first; the response arrives through LiveData observed with this
     * activity's lifecycle.
     */
    public void logout() {
        showLoading();
        ApiClient.getApi().revokeToken(ApiClient.getJsonParam(new AskBodyBean())).
                observe(this, new Observer<ApiResponse<Object>>() {
                    @Override
                    public void onChanged(ApiResponse<Object> objectApiResponse) {
                        hideLoading();
                        // On failure the server message is shown and all local session data is
                        // left in place.
                        if (objectApiResponse.isSuccess()) {
                            //删除推送别名
                            JPushInterface.deleteAlias(getApplicationContext(), 0);
                            //友盟统计
                            MobclickAgent.onProfileSignOff();
                            // The push alias and analytics sign-off run before AppContext.logout,
                            // and the stored phone is then blanked so it is not prefilled later.
                            AppContext.logout();
                            //清除本地信息
                            SpUtils.put("PHONE", "");
                            SystemSetActivity.this.finish();
                        } else {
                            showToast(objectApiResponse.getMsg());
                        }
                    }
                });
    }


    @Override
    public void initListener() {
        // The flag is saved before refreshRoleSwitch runs, because refreshRoleSwitch reads it back
        // from preferences rather than from the LiveData value.
        viewModel.switchState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                SpUtils.put(switchStateKey,aBoolean);
                refreshRoleSwitch();
            }
        });

        // Only shows a toast; the pending-logoff notice is updated on the next onResume.
        viewModel.logoffCancelled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showToast("注销申请已撤销");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1000 or 0 with RESULT_OK closes this screen; code 0 is the logoff page
        // opened above. Any other result leaves the screen open.
        if((1000 == requestCode && resultCode == RESULT_OK)){
            finish();
        }else if(requestCode == 0 && resultCode == RESULT_OK){
            finish();
        }

    }

    @Override
    public void onResume(){
        super.onResume();

        // Repeated on every resume so a role change or logoff request made on another screen is
        // reflected here.
        refreshRoleSwitch();

        //查询一下账号状态：如果注销申请了，显示注销状态
        UserStatistics statistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
        //有统计信息、有注销申请的
        if (statistics != null) {
            if ("apply".equals(statistics.logoff)) {
                binding.tvLogoffInfo.setVisibility(View.VISIBLE);
            }else{
                binding.tvLogoffInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shown when a logoff request is pending; confirming calls cancelLogoffApply, whose completion
     * is reported by the logoffCancelled observer, and dismissing does nothing.
     */
    public final void openLogoffApplyDialog() {

        StyledMessageDialog dialog = new StyledMessageDialog();
        dialog.setTitle("您已提交注销申请，请耐心等待")
                .setCancelText(getString(R.string.public_know))
                .setCancelColor(R.color.colorBlack36)
                .setSureText(getString(R.string.public_logoff_apply_cancel))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.cancelLogoffApply();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "showDialogLogoffApply");
    }

    /**
     * 输入手机号切换身份
     */
    public void showSwitchPhoneDialog() {

        // The entered phone number goes to switchRole unchanged; the outcome comes back through
        // switchState, which stores the flag and refreshes the row.
        InputDialog dialog = new InputDialog();
        dialog.setHint("请输入手机号切换登录").setListener(new InputDialog.InputListener() {
            @Override
            public void onConfirm(String phone) {
                viewModel.switchRole(phone);
            }

            @Override
            public void onCancel() {

            }
        }).show(getSupportFragmentManager(), "DialogInputPhone");
    }

}
