package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code R.layout.main_layout_shouye_news3}.
 */
public final class MainLayoutShouyeNews3Binding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final LinearLayout rootView;

  /**
   * The root {@link android.widget.LinearLayout LinearLayout} of the layout.
   */
  public final LinearLayout layoutShouyeNews3;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_news_source3}</li>
   * </ul>
   */
  public final TextView tvNewsSource3;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_news_time3}</li>
   * </ul>
   */
  public final TextView tvNewsTime3;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_news_title3}</li>
   * </ul>
   */
  public final TextView tvNewsTitle3;

  /**
   * layoutShouyeNews3 is the root itself. The constructor is private, so only bind creates
   * instances.
   */
  private MainLayoutShouyeNews3Binding(LinearLayout rootView, LinearLayout layoutShouyeNews3,
      TextView tvNewsSource3, TextView tvNewsTime3, TextView tvNewsTitle3) {
    this.rootView = rootView;
    this.layoutShouyeNews3 = layoutShouyeNews3;
    this.tvNewsSource3 = tvNewsSource3;
    this.tvNewsTime3 = tvNewsTime3;
    this.tvNewsTitle3 = tvNewsTitle3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainLayoutShouyeNews3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView runs only when asked, and passing true with a null
   * parent throws there.
   */
  public static MainLayoutShouyeNews3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_shouye_news3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainLayoutShouyeNews3Binding bind(View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    // Only the first absent text view is named; the remaining lookups are skipped.
    missingId: {
      // Here the cast comes before every lookup, so a root that is not a LinearLayout always fails
      // with ClassCastException, never with a missing-view error.
      LinearLayout layoutShouyeNews3 = (LinearLayout) rootView;

      id = R.id.tv_news_source3;
      TextView tvNewsSource3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource3 == null) {
        break missingId;
      }

      id = R.id.tv_news_time3;
      TextView tvNewsTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime3 == null) {
        break missingId;
      }

      id = R.id.tv_news_title3;
      TextView tvNewsTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle3 == null) {
        break missingId;
      }

      return new MainLayoutShouyeNews3Binding((LinearLayout) rootView, layoutShouyeNews3,
          tvNewsSource3, tvNewsTime3, tvNewsTitle3);
    }
    // The ID is turned into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
