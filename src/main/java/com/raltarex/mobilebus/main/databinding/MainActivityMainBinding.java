/*
 * Holds typed references to the children of the main_activity_main layout, so callers can reach
 * them without repeated id lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or by calling bind on a root they have already inflated. bind
 * resolves twenty children by id in a fixed order. It either builds the binding with all of them
 * non-null or throws a NullPointerException naming the first id it could not find. Every field is
 * final and is set only in the private constructor.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltarex.commonsdk.view.NormalTabView;
import com.raltarex.mobilebus.main.R;
import com.liys.view.LineProView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout, so a root of any other
   * type fails with ClassCastException, but only after all twenty lookups have succeeded.
   */
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once the binding exists, because bind throws instead of
   * constructing it when any lookup returns null.
   */
  public final FrameLayout flLayout;

  public final ImageView ivImage;

  public final ImageView ivImage1;

  public final ImageView ivImage2;

  public final LinearLayout llItem0;

  public final TextView mainNoNetworkTips;

  public final TextView mainProgressClose;

  public final RelativeLayout mainProgressLayout;

  public final TextView mainProgressM;

  /**
   * The lookup is generic, and assigning its result to a LineProView adds a cast. The element with
   * this id must therefore be a LineProView or a subclass, or bind fails with ClassCastException.
   */
  public final LineProView mainProgressView;

  public final NormalTabView mainTabHome;

  public final NormalTabView mainTabMine;

  public final RelativeLayout mainTabQrcode;

  public final TextView mainTabQrcodeText;

  public final RelativeLayout rlQrCode;

  public final TextView tvName;

  public final TextView tvName1;

  public final View viewGuide2;

  public final View viewGuide3;

  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MainActivityMainBinding(RelativeLayout rootView, FrameLayout flLayout, ImageView ivImage,
      ImageView ivImage1, ImageView ivImage2, LinearLayout llItem0, TextView mainNoNetworkTips,
      TextView mainProgressClose, RelativeLayout mainProgressLayout, TextView mainProgressM,
      LineProView mainProgressView, NormalTabView mainTabHome, NormalTabView mainTabMine,
      RelativeLayout mainTabQrcode, TextView mainTabQrcodeText, RelativeLayout rlQrCode,
      TextView tvName, TextView tvName1, View viewGuide2, View viewGuide3, View viewLine) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.llItem0 = llItem0;
    this.mainNoNetworkTips = mainNoNetworkTips;
    this.mainProgressClose = mainProgressClose;
    this.mainProgressLayout = mainProgressLayout;
    this.mainProgressM = mainProgressM;
    this.mainProgressView = mainProgressView;
    this.mainTabHome = mainTabHome;
    this.mainTabMine = mainTabMine;
    this.mainTabQrcode = mainTabQrcode;
    this.mainTabQrcodeText = mainTabQrcodeText;
    this.rlQrCode = rlQrCode;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.viewGuide2 = viewGuide2;
    this.viewGuide3 = viewGuide3;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached to
   * nothing; the caller must place it in a view hierarchy.
   */
  public static MainActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root from it.
    // attachToRoot is false so that attaching happens through the explicit addView below, and so
    // that the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    // A true attachToParent needs a non-null parent. With the null parent from the one-argument
    // overload it must stay false, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order written below and stops at the first missing one. When several
   * ids are absent, only the earliest is reported, and views already found are discarded.
   */
  public static MainActivityMainBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = ViewBindings.findChildViewById(rootView, id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.main_no_network_tips;
      TextView mainNoNetworkTips = ViewBindings.findChildViewById(rootView, id);
      if (mainNoNetworkTips == null) {
        break missingId;
      }

      id = R.id.main_progressClose;
      TextView mainProgressClose = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressClose == null) {
        break missingId;
      }

      id = R.id.main_progressLayout;
      RelativeLayout mainProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressLayout == null) {
        break missingId;
      }

      id = R.id.main_progressM;
      TextView mainProgressM = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressM == null) {
        break missingId;
      }

      id = R.id.main_progressView;
      LineProView mainProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressView == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.view_guide_2;
      View viewGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide2 == null) {
        break missingId;
      }

      id = R.id.view_guide_3;
      View viewGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide3 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new MainActivityMainBinding((RelativeLayout) rootView, flLayout, ivImage, ivImage1,
          ivImage2, llItem0, mainNoNetworkTips, mainProgressClose, mainProgressLayout, mainProgressM,
          mainProgressView, mainTabHome, mainTabMine, mainTabQrcode, mainTabQrcodeText, rlQrCode,
          tvName, tvName1, viewGuide2, viewGuide3, viewLine);
    }
    // id still holds the value assigned just before the failed lookup. For example, if iv_image1
    // is absent, the block breaks after id = R.id.iv_image1, and the message ends with that id's
    // resource name in package:id/iv_image1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
