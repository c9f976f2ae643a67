/*
 * Mirrors MBBaseVMActivity on a BaseFragmentActivity base. onCreate reflects the binding class
 * from the first generic type argument, inflates it, sets the content view, binds the view model
 * and then calls initView, initData and initListener. Unlike that class, it doesn't force
 * portrait. Its location request skips the explanatory dialog and asks for permission directly,
 * with an inline callback.
 */
package com.raltarex.commonsdk.base.mvvm;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.base.common.BaseFragmentActivity;
import com.raltarex.db.entities.Location;
import com.github.dfqin.grantor.PermissionsUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import app.base.BaseViewModel;

import app.util.SpUtils;

import permission.PermissionCallback;

import location.LocationCallback;

import viewinit.ViewInitializer;

public abstract class MBBaseVMFragmentActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentActivity implements LocationCallback, ViewInitializer {


    public VB binding;
    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the direct generic superclass is read, so the runtime class must extend this class
        // itself with a concrete binding type.
        Class<VB> cla = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            // View binding classes generate a static inflate(LayoutInflater). Invoking it with a
            // null receiver is how a static method is called through reflection.
            Method inflate = cla.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) inflate.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());

            // The view model is bound before the init hooks so they can use viewModel. Any
            // reflection failure is rethrown, and none of them run.
            bindViewModel();
            initView();
            initData();
            initListener();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }


    }

    public void requestLocationPermission(boolean proceed, boolean showDeniedToast) {
        // On Android 6 and above, a stored refusal flag ends the request without asking. Earlier
        // versions grant at install time, so location starts at once.
        Boolean permission_gps_refused = (Boolean) SpUtils.get("permission_gps_refused", false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startLocation(proceed);
        } else {
            if (permission_gps_refused) {
                return;
            }
            if (PermissionsUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                startLocation(proceed);
            } else {
                // These texts feed the library's settings tip. The title here is an inline string
                // rather than the string resource used in the dialog path.
                final PermissionsUtil.TipInfo settingBuilder = new PermissionsUtil.TipInfo("权限申请", this.getString(R.string.public_gps_permission_ask_info), "拒绝", "去开启");
                // 申请多个权限
                PermissionsUtil.requestPermission(this, new PermissionCallback() {
                    @Override
                    public void onGranted(String[] grantPermissions) {
                        // proceed is captured from the request and passed to startLocation
                        // unchanged.
                        MBBaseVMFragmentActivity.this.startLocation(proceed);
                    }

                    @Override
                    public void onDenied(String[] deniedPermissions) {
                        // A denial stays silent unless the caller asked for a toast.
                        if (showDeniedToast) {
                            MBBaseVMFragmentActivity.this.showToast(MBBaseVMFragmentActivity.this.getString(R.string.public_permission_location_denied));
                        }
                    }
                }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, false, settingBuilder);
            }
        }
    }

    @Override
    public void onLocationSaved(Location location, String bindId) {
    }

    public abstract VM createViewModel();

    public final void bindViewModel() {
        viewModel = this.createViewModel();
        viewModel.loadingData.observe(this, this.loadingObserver);
        viewModel.errorLiveData.observe(this, this.messageObserver);
        viewModel.messageData.observe(this, this.toastObserver);
    }


    /**
     * true shows the default loading popup and false hides it.
     */
    public Observer<Boolean> loadingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean b) {
            if (b) {
                showLoading();
            } else {
                hideLoading();
            }
        }
    };
    /**
     * Error text reuses the loading popup as a message, and a null value hides the popup instead.
     */
    public Observer<String> messageObserver = new Observer<String>() {
        @Override
        public void onChanged(String string) {
            if (string != null) {
                showLoading(string);
            } else {
                hideLoading();
            }
        }
    };
    /**
     * Every message posted by the view model is shown as a toast.
     */
    public Observer<String> toastObserver = new Observer<String>() {
        @Override
        public void onChanged(String string) {
            showToast(string);
        }
    };

}
