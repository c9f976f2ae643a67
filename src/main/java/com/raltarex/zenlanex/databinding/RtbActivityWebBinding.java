/*
 * Binds the web layout's LinearLayout root to its progress bar and WebView. Use the inflate
 * overloads or call bind on an existing view. Either way bind checks both children, then hands
 * them with the root to the private constructor.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required even if a screen never shows progress. bind throws when this ID is absent.
   */
  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final WebView webview;

  private RtbActivityWebBinding(@NonNull LinearLayout rootView,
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
  public static RtbActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag leave the new root detached. Whoever owns the binding
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than through the inflater, so the flag and the
    // parent are validated by the same code path.
    View root = inflater.inflate(R.layout.rtb_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityWebBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // The progress bar is checked before the WebView, so a layout missing both reports the
    // progress bar's ID.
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

      // The root is cast to LinearLayout only after both children are found. A different root
      // class fails with ClassCastException.
      return new RtbActivityWebBinding((LinearLayout) rootView, webViewProgressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
