/*
 * Inflates or wraps the home notice item layout and exposes its card root and four child views as
 * typed final fields. Callers either call inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree they already have. bind resolves each child by id in a fixed order
 * and only then calls the private constructor, so every field is set and non-null once an instance
 * exists.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.main.R;

public final class MainLayoutItemHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout itemNotice;

  @NonNull
  public final TextView noticeTvGonggao;

  @NonNull
  public final TextView noticeTvInfo;

  @NonNull
  public final TextView noticeTvTitle;

  private MainLayoutItemHomeNoticeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout itemNotice, @NonNull TextView noticeTvGonggao,
      @NonNull TextView noticeTvInfo, @NonNull TextView noticeTvTitle) {
    this.rootView = rootView;
    this.itemNotice = itemNotice;
    this.noticeTvGonggao = noticeTvGonggao;
    this.noticeTvInfo = noticeTvInfo;
    this.noticeTvTitle = noticeTvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters, and
    // any attaching is done by the addView below. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_layout_item_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutItemHomeNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    // Children are checked in the order item_notice, notice_tv_gonggao, notice_tv_info,
    // notice_tv_title, so if several are missing only the first one in this order is reported.
    missingId: {
      id = R.id.item_notice;
      ConstraintLayout itemNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemNotice == null) {
        break missingId;
      }

      id = R.id.notice_tv_gonggao;
      TextView noticeTvGonggao = ViewBindings.findChildViewById(rootView, id);
      if (noticeTvGonggao == null) {
        break missingId;
      }

      id = R.id.notice_tv_info;
      TextView noticeTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (noticeTvInfo == null) {
        break missingId;
      }

      id = R.id.notice_tv_title;
      TextView noticeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four children are found, so a root of another
      // type fails here with ClassCastException rather than with a missing-id error.
      return new MainLayoutItemHomeNoticeBinding((CardView) rootView, itemNotice, noticeTvGonggao,
          noticeTvInfo, noticeTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
