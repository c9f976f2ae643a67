package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code R.layout.main_layout_shouye_news1}.
 */
public final class MainLayoutShouyeNews1Binding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final LinearLayout rootView;

  /**
   * {@link android.widget.ImageView ImageView} {@code IDs}:
   * <ul>
   *   <li>{@code iv_news_image}</li>
   * </ul>
   */
  public final ImageView ivNewsImage;

  /**
   * The root {@link android.widget.LinearLayout LinearLayout} of the layout.
   */
  public final LinearLayout layoutShouyeNews1;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_news_source}</li>
   * </ul>
   */
  public final TextView tvNewsSource;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_news_time}</li>
   * </ul>
   */
  public final TextView tvNewsTime;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_news_title}</li>
   * </ul>
   */
  public final TextView tvNewsTitle;

  /**
   * layoutShouyeNews1 is the same object as rootView. The constructor is private, so every field
   * has passed bind's checks.
   */
  private MainLayoutShouyeNews1Binding(LinearLayout rootView, ImageView ivNewsImage,
      LinearLayout layoutShouyeNews1, TextView tvNewsSource, TextView tvNewsTime,
      TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsImage = ivNewsImage;
    this.layoutShouyeNews1 = layoutShouyeNews1;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainLayoutShouyeNews1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView does it only when asked. Passing true with a null
   * parent throws at addView.
   */
  public static MainLayoutShouyeNews1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_shouye_news1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainLayoutShouyeNews1Binding bind(View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    // Checks follow field order and stop at the first missing ID, so reordering them changes which
    // ID an error names.
    missingId: {
      id = R.id.iv_news_image;
      ImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      // The root doubles as layoutShouyeNews1. Because this cast comes after the image lookup, a
      // missing iv_news_image is reported before a wrong root type. A wrong root type throws
      // ClassCastException before the three text views are checked.
      LinearLayout layoutShouyeNews1 = (LinearLayout) rootView;

      id = R.id.tv_news_source;
      TextView tvNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new MainLayoutShouyeNews1Binding((LinearLayout) rootView, ivNewsImage,
          layoutShouyeNews1, tvNewsSource, tvNewsTime, tvNewsTitle);
    }
    // The name comes from the resource table in package:type/entry form, which is more readable
    // than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
