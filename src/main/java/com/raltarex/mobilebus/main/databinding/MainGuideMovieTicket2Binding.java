/*
 * Binds the main_guide_movie_ticket_2 layout, whose ConstraintLayout root holds a
 * ConstraintLayout, an ImageView, two NormalTabViews, two RelativeLayouts, a TextView and a plain
 * View, each exposed as a typed field. The root is also published as container. bind checks the
 * child IDs in field order and throws a NullPointerException naming the first absent one. Both
 * inflate overloads delegate to bind.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.view.NormalTabView;
import com.raltarex.mobilebus.main.R;

public final class MainGuideMovieTicket2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Not a child view: bind assigns the root to it, so container and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final NormalTabView mainTabHome;

  @NonNull
  public final NormalTabView mainTabMine;

  @NonNull
  public final RelativeLayout mainTabQrcode;

  @NonNull
  public final TextView mainTabQrcodeText;

  @NonNull
  public final RelativeLayout rlQrCode;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  private MainGuideMovieTicket2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout container,
      @NonNull ImageView ivGuide2, @NonNull NormalTabView mainTabHome,
      @NonNull NormalTabView mainTabMine, @NonNull RelativeLayout mainTabQrcode,
      @NonNull TextView mainTabQrcodeText, @NonNull RelativeLayout rlQrCode,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.ivGuide2 = ivGuide2;
    this.mainTabHome = mainTabHome;
    this.mainTabMine = mainTabMine;
    this.mainTabQrcode = mainTabQrcode;
    this.mainTabQrcodeText = mainTabQrcodeText;
    this.rlQrCode = rlQrCode;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuideMovieTicket2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuideMovieTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that root stays the inflated layout's top view. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.main_guide_movie_ticket_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuideMovieTicket2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This step follows bottom_layout's lookup but cannot fail on null, because the root itself
      // is used. Only a root that is not a ConstraintLayout fails here, with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_guide_2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.main_tab_home;
      NormalTabView mainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (mainTabHome == null) {
        break missingId;
      }

      id = R.id.main_tab_mine;
      NormalTabView mainTabMine = ViewBindings.findChildViewById(rootView, id);
      if (mainTabMine == null) {
        break missingId;
      }

      id = R.id.main_tab_qrcode;
      RelativeLayout mainTabQrcode = ViewBindings.findChildViewById(rootView, id);
      if (mainTabQrcode == null) {
        break missingId;
      }

      id = R.id.main_tab_qrcode_text;
      TextView mainTabQrcodeText = ViewBindings.findChildViewById(rootView, id);
      if (mainTabQrcodeText == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded. The root and container arguments are
      // the same object.
      return new MainGuideMovieTicket2Binding((ConstraintLayout) rootView, bottomLayout, container,
          ivGuide2, mainTabHome, mainTabMine, mainTabQrcode, mainTabQrcodeText, rlQrCode, viewLine);
    }
    // For example, if main_tab_qrcode and view_line are both missing, the block stops at
    // main_tab_qrcode, so the message names it and view_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
