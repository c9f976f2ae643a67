/*
 * Connects this module to data binding's chain of mappers without binding any layout of its own.
 * The flag table and the tag-to-id map both start empty. Lookups here therefore yield null or 0,
 * and the two mappers returned by collectDependencies supply the real bindings.
 */
package com.raltarex.mobilebus.charter;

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
   * A positive value for a layout id means the view passed in must carry a tag. The table is built
   * empty, so get returns its default of 0.
   */
  public static final SparseIntArray layoutIdFlags;

  static {
    layoutIdFlags = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltarex.commonsdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
    // With nothing stored in the table this test is false, so the tag check is skipped and null is
    // returned.
    if(layoutIdFlags.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] viewArray, int layoutId) {
    // A null or empty array returns null before element 0 is read, which avoids an index error.
    if(viewArray == null || viewArray.length == 0) {
      return null;
    }
    if(layoutIdFlags.get(layoutId) > 0) {
      if(viewArray[0].getTag() == null) {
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
    // The map is built empty, so any tag not added to it maps to 0, the same result as a null tag.
    Integer tmpVal = NameToIdMap.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class NameToIdMap  {
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }
}
