/*
 * Gives typed fields for the views of the pay_activity_open_jyt_realname_authentication layout, so
 * callers do not look them up by ID themselves. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind resolves twelve child views in a fixed order and calls the private constructor only
 * after every lookup succeeds, so every public field of a returned object is non-null. The
 * layout's root must be a NestedScrollView, and getRoot returns it with that type.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityOpenJytRealnameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivNation;

  @NonNull
  public final LinearLayout ll001;

  /**
   * payView8 and payView9 are held as plain View, so any view class declared under those IDs is
   * accepted.
   */
  @NonNull
  public final View payView8;

  @NonNull
  public final View payView9;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so bind is the only way to create an instance; the references are stored without
   * checks because bind passes only views it has found.
   */
  private PayActivityOpenJytRealnameAuthenticationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit, @NonNull ImageView ivFace, @NonNull ImageView ivNation,
      @NonNull LinearLayout ll001, @NonNull View payView8, @NonNull View payView9,
      @NonNull TextView title, @NonNull TextView tvErrorInfo, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivFace = ivFace;
    this.ivNation = ivNation;
    this.ll001 = ll001;
    this.payView8 = payView8;
    this.payView9 = payView9;
    this.title = title;
    this.tvErrorInfo = tvErrorInfo;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Narrows ViewBinding's return type to NestedScrollView, so callers can use scrolling methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityOpenJytRealnameAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityOpenJytRealnameAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root rather
    // than the parent, and that root is what bind expects; the parent is still passed so the
    // inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.pay_activity_open_jyt_realname_authentication, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a caller
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityOpenJytRealnameAuthenticationBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first missing ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // For example, if btnSubmit is found but iv_face is not, id equals R.id.iv_face at the break,
    // and the exception names that resource.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches below the root, not the root itself. The assignment casts the
      // result to Button, so a view of another class under this ID throws ClassCastException
      // instead of yielding null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_nation;
      ImageView ivNation = ViewBindings.findChildViewById(rootView, id);
      if (ivNation == null) {
        break missingId;
      }

      id = R.id.ll001;
      LinearLayout ll001 = ViewBindings.findChildViewById(rootView, id);
      if (ll001 == null) {
        break missingId;
      }

      id = R.id.pay_view8;
      View payView8 = ViewBindings.findChildViewById(rootView, id);
      if (payView8 == null) {
        break missingId;
      }

      id = R.id.pay_view9;
      View payView9 = ViewBindings.findChildViewById(rootView, id);
      if (payView9 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvErrorInfo;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have passed; the cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new PayActivityOpenJytRealnameAuthenticationBinding((NestedScrollView) rootView,
          btnSubmit, ivFace, ivNation, ll001, payView8, payView9, title, tvErrorInfo, tvId, tvName,
          tvTitle1, tvTitle2);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name, so the message is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
