/*
 * Binds the feedback image-preview dialog. It differs from the other bindings here in that its
 * root is a ConstraintLayout, which holds a LinearLayout and a ViewPager. inflate passes the
 * inflated view to bind. bind confirms both children exist and builds the instance, or throws with
 * the absent ID.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.raltarex.zenlanex.R;

public final class RtbDialogFeedbackImagePreviewBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, and getRoot returns that type. Callers get constraint-layout methods
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout child of the ConstraintLayout root, found by ID. It is not the root itself.
   */
  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final ViewPager viewPager;

  private RtbDialogFeedbackImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainLinear, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mainLinear = mainLinear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbDialogFeedbackImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ConstraintLayout root comes back detached for the dialog to take.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbDialogFeedbackImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters. The root is attached only by
    // the flag check below.
    View root = inflater.inflate(R.layout.rtb_dialog_feedback_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbDialogFeedbackImagePreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      // The pager is looked up after main_linear. If both are absent, only main_linear is
      // reported.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A layout whose root is a LinearLayout, as in
      // the sibling bindings, would fail with ClassCastException.
      return new RtbDialogFeedbackImagePreviewBinding((ConstraintLayout) rootView, mainLinear,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
