/*
 * Base activity that inflates a view binding, creates a view model and ties the model's live data
 * to the loading and toast UI. onCreate reads the first type argument of the subclass's generic
 * superclass, calls its static inflate(LayoutInflater) by reflection and sets the root as content.
 * It then binds the view model and runs the init hooks in order. requestLocationPermission either
 * starts location at once, does nothing, or shows a dialog whose confirm hands off to
 * LocationPermissionCallback. The static helpers let those callbacks reach the activity.
 */
package com.raltarex.commonsdk.base.mvvm;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.base.common.BaseActivity;
import com.raltarex.db.entities.Location;
import com.github.dfqin.grantor.PermissionsUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import app.dialog.StyledMessageDialog;

import app.base.BaseViewModel;

import app.util.SpUtils;

import location.LocationCallback;

import viewinit.ViewInitializer;

public abstract class MBBaseVMActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity implements LocationCallback, ViewInitializer {


    public VB binding;
    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPortrait();
        // The runtime class must extend this class directly, with VB given as a concrete binding
        // class, because only the immediate generic superclass is read.
        Class<VB> cla = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            // Generated view binding classes have a static inflate(LayoutInflater), so null is
            // passed as the receiver.
            Method inflate = cla.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) inflate.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());

            // The view model is bound before the init hooks so they can use viewModel. If
            // inflation throws, onCreate rethrows and none of them run.
            bindViewModel();
            initView();
            initData();
            initListener();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }


    }

    public void requestLocationPermission(boolean proceed, boolean showDeniedToast) {
        // On Android 6 and above, a stored refusal flag (default false) ends the request silently.
        // Below that there are no runtime permissions, so location starts at once.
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
                // Without the permissions, an explanatory dialog comes first, and the system
                // request happens only if the user confirms.
                new StyledMessageDialog()
                        .setTitle(getString(R.string.public_permission_ask))
                        .setGravity(Gravity.CENTER)
                        .setInfo(getString(R.string.public_permission_ask_gps))
                        .setListener(new LocationPermissionCallback(this,proceed,showDeniedToast))
                        .show(getSupportFragmentManager(), "dialog2");
            }
        }
    }

    @Override
    public void onLocationResult(AMapLocation location) {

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
     * Non-null error text is shown in the loading popup as its message, and null hides the popup.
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
    public Observer<String> toastObserver = this::showToast;

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public StyledMessageDialog permissionDialog = null;

    /**
     * Static bridges used by the two permission callbacks in this package to reach the host
     * activity, start location and show a toast. getHostActivity returns the activity field
     * inherited from the base class.
     */
    public static Activity getHostActivity(MBBaseVMActivity activity) {
        return activity.activity;
    }

    public static void proceedWithLocation(MBBaseVMActivity activity, boolean proceed) {
        activity.startLocation(proceed);
    }

    public static void showPermissionDeniedToast(MBBaseVMActivity activity, String message) {
        activity.showToast(message);
    }
}
