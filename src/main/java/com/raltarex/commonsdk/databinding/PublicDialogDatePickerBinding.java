/*
 * Wraps the public_dialog_date_picker layout, a ConstraintLayout root holding a CalendarView
 * calendar and three TextViews for cancel, confirm and the date text. inflate creates the views
 * and may attach them to a parent. bind finds all four children by id and builds the binding, or
 * throws naming the first one absent. The fields are final, so a binding keeps the views found at
 * bind time.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidx.widget.CalendarView;
import com.raltarex.commonsdk.R;

public final class PublicDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView publicDialogPickCancel;

  @NonNull
  public final TextView publicDialogPickConfirm;

  @NonNull
  public final TextView publicDialogPickDate;

  private PublicDialogDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull TextView publicDialogPickCancel,
      @NonNull TextView publicDialogPickConfirm, @NonNull TextView publicDialogPickDate) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.publicDialogPickCancel = publicDialogPickCancel;
    this.publicDialogPickConfirm = publicDialogPickConfirm;
    this.publicDialogPickDate = publicDialogPickDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it just when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.public_dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run calendar, cancel, confirm, date, and id is set before each one. If calendar and
    // cancel are found but confirm is not, the break leaves id at R.id.public_dialog_pick_confirm
    // and that name goes into the message.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.public_dialog_pick_cancel;
      TextView publicDialogPickCancel = ViewBindings.findChildViewById(rootView, id);
      if (publicDialogPickCancel == null) {
        break missingId;
      }

      id = R.id.public_dialog_pick_confirm;
      TextView publicDialogPickConfirm = ViewBindings.findChildViewById(rootView, id);
      if (publicDialogPickConfirm == null) {
        break missingId;
      }

      id = R.id.public_dialog_pick_date;
      TextView publicDialogPickDate = ViewBindings.findChildViewById(rootView, id);
      if (publicDialogPickDate == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PublicDialogDatePickerBinding((ConstraintLayout) rootView, calendar,
          publicDialogPickCancel, publicDialogPickConfirm, publicDialogPickDate);
    }
    // getResourceName gives the failing id in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
