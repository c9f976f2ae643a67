/*
 * Binds the main_fragment_mine layout, exposing each view as a typed field. Its LinearLayout root
 * contains six ConstraintLayout items, a CircleImageView, a BLTextView, a TextView and two
 * LinearLayouts. bind resolves the eleven child IDs in field order and either returns a populated
 * instance or throws a NullPointerException naming the first ID not found. Both inflate overloads
 * delegate to bind after inflating the layout.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.base.view.CircleImageView;
import com.raltarex.mobilebus.main.R;
import com.noober.background.view.BLTextView;

public final class MainFragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, not a Button, so callers get only ViewGroup and View methods on it.
   */
  @NonNull
  public final LinearLayout btnAccountLogoffCancel;

  @NonNull
  public final ConstraintLayout itemAboutUs;

  @NonNull
  public final ConstraintLayout itemMyShare;

  @NonNull
  public final ConstraintLayout itemOrderCheck;

  @NonNull
  public final ConstraintLayout itemPayManage;

  @NonNull
  public final ConstraintLayout itemSuggestion;

  @NonNull
  public final ConstraintLayout itemSystemSet;

  /**
   * findChildViewById returns a generic type that is checked only on assignment. The layout must
   * therefore declare these exact classes, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final LinearLayout llLogoffLayout;

  @NonNull
  public final BLTextView tvAccountLogoff;

  @NonNull
  public final TextView tvUserName;

  private MainFragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAccountLogoffCancel, @NonNull ConstraintLayout itemAboutUs,
      @NonNull ConstraintLayout itemMyShare, @NonNull ConstraintLayout itemOrderCheck,
      @NonNull ConstraintLayout itemPayManage, @NonNull ConstraintLayout itemSuggestion,
      @NonNull ConstraintLayout itemSystemSet, @NonNull CircleImageView ivHeadImg,
      @NonNull LinearLayout llLogoffLayout, @NonNull BLTextView tvAccountLogoff,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAccountLogoffCancel = btnAccountLogoffCancel;
    this.itemAboutUs = itemAboutUs;
    this.itemMyShare = itemMyShare;
    this.itemOrderCheck = itemOrderCheck;
    this.itemPayManage = itemPayManage;
    this.itemSuggestion = itemSuggestion;
    this.itemSystemSet = itemSystemSet;
    this.ivHeadImg = ivHeadImg;
    this.llLogoffLayout = llLogoffLayout;
    this.tvAccountLogoff = tvAccountLogoff;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result is not attached anywhere, so the
    // caller must add getRoot() to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, and adding the view afterwards, ensures bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.main_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Order matters only for reporting. IDs are checked in the order below, so when several
      // views are missing the exception names the earliest, with btn_account_logoff_cancel checked
      // before itemAboutUs.
      id = R.id.btn_account_logoff_cancel;
      LinearLayout btnAccountLogoffCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountLogoffCancel == null) {
        break missingId;
      }

      id = R.id.itemAboutUs;
      ConstraintLayout itemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutUs == null) {
        break missingId;
      }

      id = R.id.itemMyShare;
      ConstraintLayout itemMyShare = ViewBindings.findChildViewById(rootView, id);
      if (itemMyShare == null) {
        break missingId;
      }

      id = R.id.itemOrderCheck;
      ConstraintLayout itemOrderCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCheck == null) {
        break missingId;
      }

      id = R.id.itemPayManage;
      ConstraintLayout itemPayManage = ViewBindings.findChildViewById(rootView, id);
      if (itemPayManage == null) {
        break missingId;
      }

      id = R.id.itemSuggestion;
      ConstraintLayout itemSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestion == null) {
        break missingId;
      }

      id = R.id.itemSystemSet;
      ConstraintLayout itemSystemSet = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemSet == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      CircleImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ll_logoff_layout;
      LinearLayout llLogoffLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLogoffLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_logoff;
      BLTextView tvAccountLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogoff == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so every @NonNull field of the
      // new instance holds a real view. The root cast requires a LinearLayout root.
      return new MainFragmentMineBinding((LinearLayout) rootView, btnAccountLogoffCancel,
          itemAboutUs, itemMyShare, itemOrderCheck, itemPayManage, itemSuggestion, itemSystemSet,
          ivHeadImg, llLogoffLayout, tvAccountLogoff, tvUserName);
    }
    // For example, a layout that lacks tv_user_name but contains every other view lands here with
    // id equal to R.id.tv_user_name, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
