package com.raltarex.mobilebus.order;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's data-binding layouts. Both lookup tables are empty, so every layout id
 * and tag resolves to nothing here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids whose root view must carry a tag.
  public static final SparseIntArray tagRequiredIds;

  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> idsByName;

    static {
      HashMap<String, Integer> map = new HashMap<>(0);
      idsByName = map;
    }
  }

  static {
    // Left empty, so get() returns the default 0 for every id and the tag checks in getDataBinder
    // never throw.
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two further mappers are returned in this order, each from another package.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltarex.commonsdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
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
    // A null tag skips the map lookup. A null tag and an unknown name both give 0.
    Integer tmpVal = tag == null ? null : LayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
