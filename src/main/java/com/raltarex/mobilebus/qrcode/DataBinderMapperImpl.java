/*
 * Acts as this module's data-binding mapper while registering no layouts of its own: layoutIds and
 * stringIds are created empty, both getDataBinder overloads return null, and getLayoutId falls
 * back to 0. collectDependencies lists the library base-adapter mapper and the commonsdk mapper so
 * the binding framework can consult them too.
 */
package com.raltarex.mobilebus.qrcode;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static class StringIdHolder {
        public static final HashMap<String, Integer> stringIds = new HashMap<String, Integer>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.raltarex.commonsdk.DataBinderMapperImpl());
        
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // is this a recognized layout id?
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

   
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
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
        Integer tmpVal = StringIdHolder.stringIds.get(tag);
        // An unknown tag maps to 0 rather than throwing when a null Integer would be unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }
}
