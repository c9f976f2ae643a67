/*
 * Maps layout ids to data-binding objects for this module, but it registers no layouts of its own,
 * because both lookup tables start empty. As a result getDataBinder returns null and getLayoutId
 * returns 0 for any input. collectDependencies names the mappers of the base adapters library and
 * the common SDK module, so the data-binding framework can consult them for layouts this class
 * does not know.
 */
package com.raltarex.mobilebus.buscard;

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
     * Empty with capacity 0. get returns 0 for an absent key, so the tag checks below only fire
     * once an entry greater than 0 is added.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.raltarex.commonsdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns before views[0] is read, so a null or empty array never throws here.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, even when several views are passed.
            final Object tag = views[0].getTag();
            if(tag == null) {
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
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same value returned for a null tag.
        Integer tmpVal = ViewIdRegistry.nameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class ViewIdRegistry {
        public final static HashMap<String, Integer> nameToId = new HashMap<>(0);
    }
}
