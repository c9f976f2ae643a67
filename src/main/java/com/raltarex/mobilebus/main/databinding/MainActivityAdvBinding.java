/*
 * Binds the advert screen layout, a logo row, a skip text and a frame container, under a
 * LinearLayout root. inflate hands the new tree to bind, which resolves the three children by id
 * in order and throws with the first missing view's resource name. The constructor therefore only
 * ever receives non-null views.
 */
package com.raltarex.mobilebus.main.databinding;

import com.raltarex.mobilebus.main.R;

public final class MainActivityAdvBinding implements androidx.viewbinding.ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final android.widget.LinearLayout llAscLogo;

  /**
   * Typed as TextView; a view of another class under skip_view fails with ClassCastException when
   * bind assigns it.
   */
  public final android.widget.TextView skipView;

  public final android.widget.FrameLayout splashContainer;

  private MainActivityAdvBinding(android.widget.LinearLayout rootView,
      android.widget.LinearLayout llAscLogo,
      android.widget.TextView skipView,
      android.widget.FrameLayout splashContainer) {
    this.rootView = rootView;
    this.llAscLogo = llAscLogo;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static MainActivityAdvBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityAdvBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with the one-argument inflate it is null, and
    // the root's XML layout attributes are not applied.
    android.view.View root = inflater.inflate(R.layout.main_activity_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityAdvBinding bind(android.view.View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_asc_logo;
      android.widget.LinearLayout llAscLogo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llAscLogo == null) {
        break missingId;
      }

      id = R.id.skip_view;
      android.widget.TextView skipView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      android.widget.FrameLayout splashContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws if the root is not a
      // LinearLayout.
      return new MainActivityAdvBinding((android.widget.LinearLayout) rootView, llAscLogo, skipView,
          splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
