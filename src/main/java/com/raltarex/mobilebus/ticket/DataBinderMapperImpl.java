/*
 * Resolves data bindings and layout ids for this module's layouts, and hands out two dependency
 * mappers, the base-adapters one and the commonsdk one, through collectDependencies. Both
 * getDataBinder overloads check tagRequiredIds, demand a tag on the root view where the entry is
 * positive, then return null, so this mapper itself yields no binding. getLayoutId reads tag-to-id
 * pairs from LayoutIdMap.
 */
package com.raltarex.mobilebus.ticket;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below, and the list keeps them in the
        // order they are added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.raltarex.commonsdk.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout id with no entry, so only layouts stored with
        // a positive value reach the tag check.
        int localizedLayoutId = tagRequiredIds.get(layoutId);
        if (localizedLayoutId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Returning early on a null or empty array keeps view[0] from being read when it does not
        // exist.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = tagRequiredIds.get(layoutId);
        if (localizedLayoutId > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module declares no binding ids of its own; the dependency mappers name them.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and a tag missing from LayoutIdMap both give 0, which callers get back as the
        // "no layout" answer.
        if (null == tag) {
            return 0;
        }
        tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
