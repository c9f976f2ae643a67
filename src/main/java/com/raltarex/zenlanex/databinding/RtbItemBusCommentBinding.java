/*
 * Holds typed references to the ten children of one rtb_item_bus_comment row, which are three
 * images and seven text views under a LinearLayout root. inflate creates the row and hands it to
 * bind. bind looks up every child in a fixed order and builds the binding only if all ten are
 * found. Otherwise it throws for the first ID that was absent. A list adapter or similar caller
 * can keep one instance per row view and read its fields directly instead of searching the tree
 * each time.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbItemBusCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNumDown;

  @NonNull
  public final TextView tvNumUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private constructor; bind is the only path in, and it supplies ten non-null children plus the
   * root.
   */
  private RtbItemBusCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivHeadImg, @NonNull ImageView ivUp, @NonNull TextView line,
      @NonNull TextView tvAnswer, @NonNull TextView tvInfo, @NonNull TextView tvNumDown,
      @NonNull TextView tvNumUp, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivHeadImg = ivHeadImg;
    this.ivUp = ivUp;
    this.line = line;
    this.tvAnswer = tvAnswer;
    this.tvInfo = tvInfo;
    this.tvNumDown = tvNumDown;
    this.tvNumUp = tvNumUp;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbItemBusCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbItemBusCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params.
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rtb_item_bus_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbItemBusCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the ID that came
    // back null; later children are not checked.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // The child with ID line is bound as a TextView. If the layout gave that ID to another view
      // type, the typed assignment would throw ClassCastException rather than reach the
      // missing-view path.
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_num_down;
      TextView tvNumDown = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDown == null) {
        break missingId;
      }

      id = R.id.tv_num_up;
      TextView tvNumUp = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new RtbItemBusCommentBinding((LinearLayout) rootView, ivDown, ivHeadImg, ivUp, line,
          tvAnswer, tvInfo, tvNumDown, tvNumUp, tvTime, tvUserName);
    }
    // For example, if all goes well until the time text, id is R.id.tv_time and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
