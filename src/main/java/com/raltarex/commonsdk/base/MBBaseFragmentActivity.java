package com.raltarex.commonsdk.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltarex.commonsdk.base.common.BaseFragmentActivity;
import com.raltarex.db.entities.Location;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import viewinit.ViewInitializer;

/**
 * Fragment-activity variant of MBBaseActivity: inflates VB by reflection, shows it, then runs
 * initTitle, initView, initData and initListener. Location results are ignored unless a subclass
 * overrides the callback.
 */
public abstract class MBBaseFragmentActivity<VB extends ViewBinding> extends BaseFragmentActivity implements ViewInitializer {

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

            initTitle();
            initView();
            initData();
            initListener();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets up the title bar; does nothing unless a subclass overrides it.
     */
    public void initTitle() {
    }

    @Override
    public void onLocationSaved(Location location, String errorInfo) {
    }
}
