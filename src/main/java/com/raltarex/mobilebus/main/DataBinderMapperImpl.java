/*
 * Registers this module with the data binding framework while owning no bindable layouts of its
 * own. The flag table and the key lookup both start empty, so each query answered here yields null
 * or 0. Any real binding therefore has to come from the three mappers returned by
 * collectDependencies.
 */
package com.raltarex.mobilebus.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id; a positive flag means the view passed in must carry a tag. It starts
     * empty, so get returns the default 0 for any id.
     */
    public static final SparseIntArray viewIdFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        viewIdFlags = sparseIntArray;
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.raltarex.commonsdk.DataBinderMapperImpl());
        result.add(new com.raltarex.zenlanex.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // While the table stays empty this test fails, so the method falls through to return null.
        if (viewIdFlags.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array skips the check; only the first view's tag is examined.
        if (view != null && view.length != 0) {
            if (viewIdFlags.get(layoutId) > 0) {
                if (view[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String key) {
        int code = 0;
        if (key == null) {
            return code;
        }
        // A key absent from the map yields null, which is turned into 0, the same answer a null
        // key gets.
        Integer tmpCode = KeyLookup.lookup.get(key);
        return tmpCode == null ? code : tmpCode;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module defines no binding resource ids of its own; the dependency mappers resolve them.
        return null;
    }

    public static class KeyLookup {
        public static final HashMap<String, Integer> lookup = new HashMap<>(0);
    }
}
