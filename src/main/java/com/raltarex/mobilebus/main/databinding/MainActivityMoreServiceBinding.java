/*
 * Binds the main_activity_more_service layout: it keeps the LinearLayout root and seven children
 * found by id, including a RecyclerView and a BLTextView. inflate inflates the layout without
 * attaching it, adds it to the given parent on request, and passes the root to bind. bind looks up
 * the seven ids in order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first missing id.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.main.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityMoreServiceBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout or a
   * subclass.
   */
  private final LinearLayout rootView;

  public final ImageView actionbarIvBack;

  public final TextView actionbarTvCancel;

  public final TextView actionbarTvManage;

  /**
   * Declared as BLTextView rather than TextView, so the element with this id must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  public final BLTextView actionbarTvSave;

  public final TextView actionbarTvTitle;

  public final RelativeLayout rlActionbar;

  public final RecyclerView rvServiceAll;

  private MainActivityMoreServiceBinding(LinearLayout rootView, ImageView actionbarIvBack,
      TextView actionbarTvCancel, TextView actionbarTvManage, BLTextView actionbarTvSave,
      TextView actionbarTvTitle, RelativeLayout rlActionbar, RecyclerView rvServiceAll) {
    this.rootView = rootView;
    this.actionbarIvBack = actionbarIvBack;
    this.actionbarTvCancel = actionbarTvCancel;
    this.actionbarTvManage = actionbarTvManage;
    this.actionbarTvSave = actionbarTvSave;
    this.actionbarTvTitle = actionbarTvTitle;
    this.rlActionbar = rlActionbar;
    this.rvServiceAll = rvServiceAll;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainActivityMoreServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityMoreServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses the parent to create layout params, and the
    // result is always the layout root. A true attachToParent with a null parent would make
    // addView fail.
    View root = inflater.inflate(R.layout.main_activity_more_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from actionbar_iv_back down to rv_service_all, and the first null ends the search.
   * If both actionbar_tv_save and rv_service_all are missing, only actionbar_tv_save is named.
   */
  public static MainActivityMoreServiceBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.actionbar_iv_back;
      ImageView actionbarIvBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarIvBack == null) {
        break missingId;
      }

      id = R.id.actionbar_tv_cancel;
      TextView actionbarTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTvCancel == null) {
        break missingId;
      }

      id = R.id.actionbar_tv_manage;
      TextView actionbarTvManage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTvManage == null) {
        break missingId;
      }

      id = R.id.actionbar_tv_save;
      BLTextView actionbarTvSave = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTvSave == null) {
        break missingId;
      }

      id = R.id.actionbar_tv_title;
      TextView actionbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.rv_service_all;
      RecyclerView rvServiceAll = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceAll == null) {
        break missingId;
      }

      return new MainActivityMoreServiceBinding((LinearLayout) rootView, actionbarIvBack,
          actionbarTvCancel, actionbarTvManage, actionbarTvSave, actionbarTvTitle, rlActionbar,
          rvServiceAll);
    }
    // id is the id of the lookup that returned null, turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
