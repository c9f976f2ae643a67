/*
 * Binds the city selection layout, an input box, a list and two text views under a LinearLayout
 * root, to typed fields. Both inflate forms end in bind, which looks the children up by id in
 * declaration order. It throws with the missing view's resource name as soon as one is absent, so
 * the binding is either complete or not created at all.
 */
package com.raltarex.mobilebus.main.databinding;

import com.raltarex.mobilebus.main.R;

public final class MainActivityCitySelectBinding implements androidx.viewbinding.ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final android.widget.EditText etInput;

  public final android.widget.ListView listView;

  public final android.widget.TextView tvCityGps;

  public final android.widget.TextView tvLocation;

  private MainActivityCitySelectBinding(android.widget.LinearLayout rootView,
      android.widget.EditText etInput,
      android.widget.ListView listView,
      android.widget.TextView tvCityGps,
      android.widget.TextView tvLocation) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.listView = listView;
    this.tvCityGps = tvCityGps;
    this.tvLocation = tvLocation;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static MainActivityCitySelectBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityCitySelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails in addView; the one-argument inflate avoids
    // that by passing false.
    android.view.View root = inflater.inflate(R.layout.main_activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityCitySelectBinding bind(android.view.View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // On a break, id still holds the last id tried. For example, if only tv_location is absent,
    // the first three lookups succeed and the message names tv_location.
    missingId: {
      id = R.id.et_input;
      android.widget.EditText etInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.list_view;
      android.widget.ListView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_city_gps;
      android.widget.TextView tvCityGps = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCityGps == null) {
        break missingId;
      }

      id = R.id.tv_location;
      android.widget.TextView tvLocation = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a LinearLayout throws ClassCastException.
      return new MainActivityCitySelectBinding((android.widget.LinearLayout) rootView, etInput,
          listView, tvCityGps, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
