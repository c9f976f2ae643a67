package com.raltarex.commonsdk.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.raltarex.commonsdk.base.common.BaseActivity;
import com.raltarex.db.entities.Location;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import viewinit.ViewInitializer;

/**
 * Base activity without a view model: inflates VB by reflection, shows it, then runs initView,
 * initData and initListener. Location results are ignored unless a subclass overrides the
 * callbacks.
 */
public abstract class MBBaseActivity<VB extends ViewBinding> extends BaseActivity implements ViewInitializer {

    public VB binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The concrete activity must extend this class directly with a concrete binding class.
        Class<VB> cla = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            Method inflate = cla.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) inflate.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());

            initView();
            initData();
            initListener();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public void initStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onLocationResult(AMapLocation location) {
    }

    @Override
    public void onLocationSaved(Location location, String errorInfo) {
    }
}
