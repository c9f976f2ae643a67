/*
 * Binds the iccard_item_loss layout to typed fields. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up eleven required children by id and hands them, with the
 * root, to the private constructor. The fields are final, so a binding holds the views found at
 * bind time, and getRoot returns the root ConstraintLayout. If any child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.buscard.R;

public final class IccardItemLossBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView itemStatusTv;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final LinearLayout llName;

  /**
   * Typed as plain View, so any widget carrying the lossLine id satisfies the lookup.
   */
  @NonNull
  public final View lossLine;

  @NonNull
  public final TextView lossTime;

  private IccardItemLossBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAddress,
      @NonNull TextView itemName, @NonNull TextView itemNo, @NonNull ImageView itemStatus,
      @NonNull TextView itemStatusTv, @NonNull ConstraintLayout layoutCard,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llCardNum, @NonNull LinearLayout llName,
      @NonNull View lossLine, @NonNull TextView lossTime) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemName = itemName;
    this.itemNo = itemNo;
    this.itemStatus = itemStatus;
    this.itemStatusTv = itemStatusTv;
    this.layoutCard = layoutCard;
    this.llArea = llArea;
    this.llCardNum = llCardNum;
    this.llName = llName;
    this.lossLine = lossLine;
    this.lossTime = lossTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardItemLossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout parameters of the root element are not turned
    // into LayoutParams; use the three-argument form when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardItemLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its LayoutParams but never attaches here. With attach set,
    // LayoutInflater returns the parent instead of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.iccard_item_loss, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IccardItemLossBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_address;
      // findChildViewById searches below rootView, so the id must be on a descendant, not on the
      // root itself.
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.item_status;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_status_tv;
      TextView itemStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusTv == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_card_num;
      LinearLayout llCardNum = ViewBindings.findChildViewById(rootView, id);
      if (llCardNum == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.lossLine;
      View lossLine = ViewBindings.findChildViewById(rootView, id);
      if (lossLine == null) {
        break missingId;
      }

      id = R.id.lossTime;
      TextView lossTime = ViewBindings.findChildViewById(rootView, id);
      if (lossTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new IccardItemLossBinding((ConstraintLayout) rootView, itemAddress, itemName, itemNo,
          itemStatus, itemStatusTv, layoutCard, llArea, llCardNum, llName, lossLine, lossTime);
    }
    // id still holds the lookup that failed; if only item_no were missing, the message would end
    // with the package-qualified name ending in id/item_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
