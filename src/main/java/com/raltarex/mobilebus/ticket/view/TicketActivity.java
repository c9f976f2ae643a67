/*
 * Lets a logged-in user look up a ticket by a typed or scanned serial number, and lists the ticket
 * types. Both input paths end in viewModel.queryTicket. The answer comes back through the
 * ticketInfo LiveData, whose observer opens the binding screen. Pull-to-refresh calls loadData,
 * and the refreshFinished observer stops the refresh animation. Scanning first checks camera and
 * storage permissions, then starts CaptureActivity with request code 0. onActivityResult turns the
 * scanned text into a serial number and sends it through the same query.
 */
package com.raltarex.mobilebus.ticket.view;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.commonsdk.entity.ticket.TicketTypeBean;
import com.raltarex.mobilebus.ticket.R;
import com.raltarex.mobilebus.ticket.databinding.TicketActivityTicketBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.github.dfqin.grantor.PermissionsUtil;

import java.util.List;

import app.ticket.TicketTypeAdapter;
import app.dialog.StyledMessageDialog;
import permission.PermissionCallback;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.Logger;
import app.util.ObjectUtils;
import app.util.QrCodeUtil;
import app.util.SafeClickListener;
import viewmodel.TicketViewModel;

@Route(path = "/TICKET/TicketActivity")
public class TicketActivity extends MBBaseVMActivity<TicketActivityTicketBinding, TicketViewModel> {
    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.ticket_wallet));
        binding.ticketButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The input is trimmed before the check, so text made only of whitespace shows the
                // prompt toast and sends no query.
                if (ObjectUtils.isEmpty(AppUtils.getTrimmedText(binding.ticketEtNumber))) {
                    showToast(getString(R.string.ticket_number_enter));
                    return;
                }

                // This call returns nothing; the ticket found arrives later through the ticketInfo
                // observer set up in initListener.
                viewModel.queryTicket(AppUtils.getTrimmedText(binding.ticketEtNumber));
            }
        });
        binding.ticketIvScan.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                checkCameraPermission();
            }
        });
        // A header and a footer are set, but load-more is switched off below, so only pull-down
        // refresh is ever triggered.
        binding.smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation keeps running until refreshFinished emits true.
                viewModel.loadData();
            }
        });
        binding.smartrefreshlayout.setEnableLoadMore(false);
    }

    /**
     * 检查摄像头权限
     */
    public final void checkCameraPermission() {
        // Below API 23 there are no runtime permissions, so the camera opens directly without any
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            openCamera();
            return;
        }
        // hasPermission is asked for all three permissions together; if any one is missing, the
        // explanation dialog is shown instead.
        boolean permission = PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission) {
            openCamera();
        } else {
            // The dialog explains why camera and file permissions are needed before the system
            // prompt appears; cancelling it does nothing, so the camera stays closed.
            new StyledMessageDialog().setTitle("").setGravity(Gravity.CENTER).setInfo("您正在使用示例出行拍照功能，示例出行将向系统申请相机权限和文件读写权限，分别用于拍照和保存照片，确定要继续吗？").setListener(new StyledMessageDialog.ConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // The same three permissions are requested; if they are denied, only a toast
                    // is shown and no scan starts.
                    PermissionsUtil.requestPermission(activity, new PermissionCallback() {
                        @Override
                        public void onGranted(String[] permissions) {
                            openCamera();
                        }

                        @Override
                        public void onDenied(String[] permissions) {
                            showToast(getString(R.string.public_permission_camera_need));
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }).show(getSupportFragmentManager(), "dialog2");
        }

    }

    // 打开摄像头
    public final void openCamera() {
        Intent intent = new Intent(activity, CaptureActivity.class);
        // Request code 0 is the value onActivityResult checks to recognise a scan result.
        startActivityForResult(intent, 0);
    }

    @Override
    public void initData() {
        // Tickets load only when checkLoginAndFinish returns true; the path passed is the same as
        // this class's @Route path.
        if (checkLoginAndFinish(true, "/TICKET/TicketActivity", true)) {
            viewModel.loadData();
        }
    }

    @Override
    public TicketViewModel createViewModel() {
        return new TicketViewModel(this);
    }

    @Override
    public void initListener() {
        viewModel.refreshFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value ends the refresh; false or later emissions of false leave the
                // spinner as it is.
                if (aBoolean) {
                    binding.smartrefreshlayout.finishRefresh();
                }
            }
        });
        viewModel.ticketInfo.observe(this, new Observer<TicketInfoBean>() {
            @Override
            public void onChanged(TicketInfoBean ticketInfoBean) {
                // A null result is ignored, so a failed query causes no navigation.
                if (ticketInfoBean != null) {
                    RouteNavigator.openTicketBind(ticketInfoBean);
                }
            }
        });
        viewModel.ticketTypes.observe(this, new Observer<List<TicketTypeBean>>() {
            @Override
            public void onChanged(List<TicketTypeBean> ticketTypeBeans) {
                // A null or empty list leaves any earlier adapter in place rather than clearing
                // the list.
                if (ticketTypeBeans != null && ticketTypeBeans.size() > 0) {
                    TicketTypeAdapter adapter = new TicketTypeAdapter(TicketActivity.this, ticketTypeBeans);
                    binding.recycleviewTicket.setAdapter(adapter);
                    binding.recycleviewTicket.setLayoutManager(new LinearLayoutManager(TicketActivity.this));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 0 that carries data is handled, whatever the resultCode.
        if (requestCode == 0 && data != null) {
            String content = data.getStringExtra("codedContent");
            Logger.logDebug("content==>>", content);
            try {
                content = QrCodeUtil.parse(content, "");
                // The serial number is the last segment after splitting on "/". For example,
                // "a/b/XYZ" gives "XYZ". Text with no slash is used whole, and a trailing slash is
                // dropped by split, so "a/b/" gives "b".
                String serialNumber = content.split("/")[content.split("/").length - 1];
                viewModel.queryTicket(serialNumber);
            } catch (Exception e) {
                // Any exception thrown while parsing or querying is shown as a toast with its
                // message.
                showToast(e.getMessage());
            }
        }
    }


}
