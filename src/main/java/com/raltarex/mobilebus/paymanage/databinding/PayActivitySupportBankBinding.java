/*
 * Binds the support bank layout to its RecyclerView rv_banks under a ConstraintLayout root. Both
 * inflate methods end in bind, which either returns a binding holding both views or throws with
 * the name of the missing id.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivitySupportBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBanks;

  private PayActivitySupportBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBanks) {
    this.rootView = rootView;
    this.rvBanks = rvBanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivitySupportBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivitySupportBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the layout params fit it; the view is attached later by addView,
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_activity_support_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivitySupportBankBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the first missing view can be reported.
    int id;
    missingId: {
      // This is the only required view, so this id is the only value the error path can report.
      id = R.id.rv_banks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      return new PayActivitySupportBankBinding((ConstraintLayout) rootView, rvBanks);
    }
    // For a missing list, the message reads Missing required view with ID: followed by the full
    // resource name of rv_banks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
