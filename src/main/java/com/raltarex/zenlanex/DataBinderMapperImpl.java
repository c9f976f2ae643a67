/*
 * Maps layout ids and layout tag names to data binding classes for this module, and returns two
 * further mappers from collectDependencies so that their bindings are searched as well. Both
 * getDataBinder overloads look the layout up in tagRequiredLayouts and demand a tagged root view
 * when the value is positive. They then return null, leaving binding creation to other mappers.
 * getLayoutId resolves tag names through LayoutIdLookup.
 */
package com.raltarex.zenlanex;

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
     * SparseIntArray.get returns 0 for an absent key, so only layout ids mapped to a positive
     * value make both getDataBinder overloads demand a view tag.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    public static class LayoutIdLookup {
        /**
         * Keyed by layout tag string; getLayoutId turns any name missing from this map into 0.
         */
        public static final HashMap<String,Integer> layoutIdsByName = new HashMap<String,Integer>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.raltarex.commonsdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the rest of the array is not inspected.
            final Object tag = views[0].getTag();
            if (tag == null) {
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
        // Null and unknown tags give the same result, 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdLookup.layoutIdsByName.get(tag);
        // Guarding the unboxing means a missing entry yields 0 rather than a NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }
}
