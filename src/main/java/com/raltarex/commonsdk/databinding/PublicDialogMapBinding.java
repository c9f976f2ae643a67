/*
 * Binds the public_dialog_map layout to typed fields. The inflate methods build the view tree and
 * pass its root to bind. bind looks up the four TextViews under that root and passes them, with
 * the root, to the private constructor. If any view is missing, binding stops with a
 * NullPointerException that names it, so a binding that is returned holds all four views.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicDialogMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapTvBaidu;

  @NonNull
  public final TextView mapTvCancel;

  @NonNull
  public final TextView mapTvGaode;

  @NonNull
  public final TextView mapTvTengxun;

  /**
   * Only bind calls this constructor, so each field is set once, from a view that has already been
   * checked to be non-null.
   */
  private PublicDialogMapBinding(@NonNull LinearLayout rootView, @NonNull TextView mapTvBaidu,
      @NonNull TextView mapTvCancel, @NonNull TextView mapTvGaode,
      @NonNull TextView mapTvTengxun) {
    this.rootView = rootView;
    this.mapTvBaidu = mapTvBaidu;
    this.mapTvCancel = mapTvCancel;
    this.mapTvGaode = mapTvGaode;
    this.mapTvTengxun = mapTvTengxun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to create layout params from, so the root
    // keeps none from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here is used only to build the root's layout params. Attaching is done by
    // hand below, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.public_dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogMapBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.map_tv_baidu;
      TextView mapTvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (mapTvBaidu == null) {
        break missingId;
      }

      id = R.id.map_tv_cancel;
      TextView mapTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mapTvCancel == null) {
        break missingId;
      }

      id = R.id.map_tv_gaode;
      TextView mapTvGaode = ViewBindings.findChildViewById(rootView, id);
      if (mapTvGaode == null) {
        break missingId;
      }

      id = R.id.map_tv_tengxun;
      TextView mapTvTengxun = ViewBindings.findChildViewById(rootView, id);
      if (mapTvTengxun == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of returning a binding.
      return new PublicDialogMapBinding((LinearLayout) rootView, mapTvBaidu, mapTvCancel,
          mapTvGaode, mapTvTengxun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
