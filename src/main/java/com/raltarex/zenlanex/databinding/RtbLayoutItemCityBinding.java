/*
 * Exposes the three TextViews of R.layout.rtb_layout_item_city (line, tvCityName and tvZiMu) under
 * a LinearLayout root. Both inflate overloads lead into bind, which resolves the three IDs in
 * order. If one is missing, bind throws a NullPointerException naming the first absent resource;
 * otherwise the private constructor stores all four views.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbLayoutItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvZiMu;

  private RtbLayoutItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
      @NonNull TextView tvCityName, @NonNull TextView tvZiMu) {
    this.rootView = rootView;
    this.line = line;
    this.tvCityName = tvCityName;
    this.tvZiMu = tvZiMu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbLayoutItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbLayoutItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent, so attaching happens below
    // and bind always searches the item's own tree.
    View root = inflater.inflate(R.layout.rtb_layout_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbLayoutItemCityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order is line, tv_city_name, tv_zi_mu, and only the first absent ID appears in the
    // error.
    missingId: {
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_zi_mu;
      TextView tvZiMu = ViewBindings.findChildViewById(rootView, id);
      if (tvZiMu == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; the root is cast, not looked up.
      return new RtbLayoutItemCityBinding((LinearLayout) rootView, line, tvCityName, tvZiMu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
