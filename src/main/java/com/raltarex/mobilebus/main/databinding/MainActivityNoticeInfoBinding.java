/*
 * Binds the main_activity_notice_info layout, whose ConstraintLayout root must contain a WebView
 * with id webview. inflate inflates the layout and calls bind, and bind returns the binding or
 * throws a NullPointerException naming the id when the WebView is absent.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityNoticeInfoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final WebView webview;

  private MainActivityNoticeInfoBinding(ConstraintLayout rootView, WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainActivityNoticeInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityNoticeInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false gives the root the parent's layout
    // params without attaching it. Attaching happens only through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_activity_notice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityNoticeInfoBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when the single lookup found the WebView.
      return new MainActivityNoticeInfoBinding((ConstraintLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
