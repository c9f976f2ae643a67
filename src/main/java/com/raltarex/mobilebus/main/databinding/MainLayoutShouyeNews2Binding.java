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
 * A view binding class for the layout {@code R.layout.main_layout_shouye_news2}.
 */
public final class MainLayoutShouyeNews2Binding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final LinearLayout rootView;

  /**
   * {@link android.widget.ImageView ImageView} {@code IDs}:
   * <ul>
   *   <li>{@code iv_news_image1}</li>
   * </ul>
   */
  public final ImageView ivNewsImage1;

  /**
   * {@link android.widget.ImageView ImageView} {@code IDs}:
   * <ul>
   *   <li>{@code iv_news_image2}</li>
   * </ul>
   */
  public final ImageView ivNewsImage2;

  /**
   * {@link android.widget.ImageView ImageView} {@code IDs}:
   * <ul>
   *   <li>{@code iv_news_image3}</li>
   * </ul>
   */
  public final ImageView ivNewsImage3;

  /**
   * The root {@link android.widget.LinearLayout LinearLayout} of the layout.
   */
  public final LinearLayout layoutShouyeNews2;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_news_source2}</li>
   * </ul>
   */
  public final TextView tvNewsSource2;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_news_time2}</li>
   * </ul>
   */
  public final TextView tvNewsTime2;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_news_title2}</li>
   * </ul>
   */
  public final TextView tvNewsTitle2;

  /**
   * layoutShouyeNews2 and rootView are the same view. The constructor is private, so all seven
   * references come from a bind call where every lookup succeeded.
   */
  private MainLayoutShouyeNews2Binding(LinearLayout rootView, ImageView ivNewsImage1,
      ImageView ivNewsImage2, ImageView ivNewsImage3, LinearLayout layoutShouyeNews2,
      TextView tvNewsSource2, TextView tvNewsTime2, TextView tvNewsTitle2) {
    this.rootView = rootView;
    this.ivNewsImage1 = ivNewsImage1;
    this.ivNewsImage2 = ivNewsImage2;
    this.ivNewsImage3 = ivNewsImage3;
    this.layoutShouyeNews2 = layoutShouyeNews2;
    this.tvNewsSource2 = tvNewsSource2;
    this.tvNewsTime2 = tvNewsTime2;
    this.tvNewsTitle2 = tvNewsTitle2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params; pass a parent
   * when they matter.
   */
  public static MainLayoutShouyeNews2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView does it only when asked, and passing true with a
   * null parent throws there.
   */
  public static MainLayoutShouyeNews2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_shouye_news2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainLayoutShouyeNews2Binding bind(View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    // The three images are checked first, then the text views. Only the first missing ID is
    // reported, even if later ones are also absent.
    missingId: {
      id = R.id.iv_news_image1;
      ImageView ivNewsImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage1 == null) {
        break missingId;
      }

      id = R.id.iv_news_image2;
      ImageView ivNewsImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage2 == null) {
        break missingId;
      }

      id = R.id.iv_news_image3;
      ImageView ivNewsImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage3 == null) {
        break missingId;
      }

      // This cast sits between the image and text lookups. A wrong root type therefore surfaces as
      // ClassCastException only after the three images are found, and before any text view is
      // checked.
      LinearLayout layoutShouyeNews2 = (LinearLayout) rootView;

      id = R.id.tv_news_source2;
      TextView tvNewsSource2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource2 == null) {
        break missingId;
      }

      id = R.id.tv_news_time2;
      TextView tvNewsTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime2 == null) {
        break missingId;
      }

      id = R.id.tv_news_title2;
      TextView tvNewsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle2 == null) {
        break missingId;
      }

      return new MainLayoutShouyeNews2Binding((LinearLayout) rootView, ivNewsImage1, ivNewsImage2,
          ivNewsImage3, layoutShouyeNews2, tvNewsSource2, tvNewsTime2, tvNewsTitle2);
    }
    // The error names the first missing view as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
