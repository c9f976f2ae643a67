/*
 * Binds a dialog layout with a title, a RecyclerView and a submit view into typed, non-null fields
 * under a LinearLayout root. inflate leads into bind, which checks the three child ids in order
 * and throws a NullPointerException naming the first missing one; otherwise it returns an instance
 * whose root is exposed through getRoot.
 */
package com.raltarex.mobilebus.charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.charter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CharterDialogListInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so callers get TextView behavior from it, such as click listeners and
   * text.
   */
  @NonNull
  public final TextView dialogBtnSubmit;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that each instance comes from bind, with all three views confirmed.
   */
  private CharterDialogListInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBtnSubmit, @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBtnSubmit = dialogBtnSubmit;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterDialogListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterDialogListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params; attaching to it is done explicitly
    // after inflation.
    View root = inflater.inflate(R.layout.charter_dialog_list_info, parent, false);
    // When the flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterDialogListInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the child view with the current id is missing.
    missingId: {
      // Checked first, so its absence is reported ahead of a missing rv_data or tvTitle.
      id = R.id.dialog_btn_submit;
      TextView dialogBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others, and must match the layout's id exactly
      // for the lookup to succeed.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; any other root type throws ClassCastException after
      // the lookups pass.
      return new CharterDialogListInfoBinding((LinearLayout) rootView, dialogBtnSubmit, rvData,
          tvTitle);
    }
    // Turns the id of the failed step into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
