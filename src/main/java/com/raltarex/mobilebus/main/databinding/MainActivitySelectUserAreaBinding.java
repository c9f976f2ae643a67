/*
 * Binds the main_activity_select_user_area layout: a LinearLayout root holding three WheelViews
 * and a confirming TextView found by id. inflate inflates the layout, optionally adds it to a
 * parent, and calls bind. bind looks up the ids in the order id_city, id_district, id_province,
 * tv_confirm. It either returns a binding with all four non-null or throws a NullPointerException
 * naming the first missing one.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltarex.commonsdk.base.view.wheelview.WheelView;
import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivitySelectUserAreaBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * The three WheelView fields must each be that class or a subclass in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  public final WheelView idCity;

  public final WheelView idDistrict;

  public final WheelView idProvince;

  public final TextView tvConfirm;

  private MainActivitySelectUserAreaBinding(LinearLayout rootView, WheelView idCity,
      WheelView idDistrict, WheelView idProvince, TextView tvConfirm) {
    this.rootView = rootView;
    this.idCity = idCity;
    this.idDistrict = idDistrict;
    this.idProvince = idProvince;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainActivitySelectUserAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivitySelectUserAreaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. A true
    // attachToParent therefore needs a non-null parent, or the addView call fails.
    View root = inflater.inflate(R.layout.main_activity_select_user_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported. If both id_city and id_province are missing,
   * the message names id_city, because the block breaks before reaching id_province.
   */
  public static MainActivitySelectUserAreaBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.id_city;
      WheelView idCity = ViewBindings.findChildViewById(rootView, id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_district;
      WheelView idDistrict = ViewBindings.findChildViewById(rootView, id);
      if (idDistrict == null) {
        break missingId;
      }

      id = R.id.id_province;
      WheelView idProvince = ViewBindings.findChildViewById(rootView, id);
      if (idProvince == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new MainActivitySelectUserAreaBinding((LinearLayout) rootView, idCity, idDistrict,
          idProvince, tvConfirm);
    }
    // Turns the last attempted id into its full resource name, in package:id/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
