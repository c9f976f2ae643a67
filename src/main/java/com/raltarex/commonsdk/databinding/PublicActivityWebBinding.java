/*
 * Binds the public_activity_web layout: a LinearLayout root with a ProgressBar and a WebView. bind
 * looks up the progress bar first and the WebView second, and returns a binding only when both
 * exist, so callers can use either field without null checks.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.commonsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublicActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final WebView webview;

  private PublicActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar webViewProgressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webViewProgressBar = webViewProgressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root view, which is what bind
    // expects. attachToParent then decides whether addView is called.
    View root = inflater.inflate(R.layout.public_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Because web_view_progress_bar is checked first, a layout missing both views reports only the
    // progress bar id.
    missingId: {
      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new PublicActivityWebBinding((LinearLayout) rootView, webViewProgressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
