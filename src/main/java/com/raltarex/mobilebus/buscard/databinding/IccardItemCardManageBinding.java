/*
 * Holds typed references to the 22 views of the iccard_item_card_manage layout, including several
 * BLLinearLayout and BLTextView widgets and three CardViews. Both inflate overloads produce the
 * view tree and pass its root to bind. bind looks up every view by id in sorted order and either
 * builds the binding through the private constructor or throws naming the first absent id. The
 * root must be a LinearLayout; nothing is stored beyond the final view references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.buscard.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class IccardItemCardManageBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four BLLinearLayout fields and btnToRecharge are typed by their library classes, so bind
   * only accepts views of those classes or their subclasses under these ids.
   */
  @NonNull
  public final BLLinearLayout btnConsumeQuery;

  @NonNull
  public final BLLinearLayout btnLoss;

  @NonNull
  public final BLLinearLayout btnRechargeQuery;

  @NonNull
  public final BLTextView btnToRecharge;

  @NonNull
  public final BLLinearLayout btnUnbind;

  /**
   * The three CardView fields are looked up like the rest, so removing any of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final CardView cvCardAdd;

  @NonNull
  public final CardView cvCardStatus;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardAdd;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvLossTime;

  @NonNull
  public final TextView tvLossUnable;

  /**
   * Parameter order matches the argument list built in bind. Many neighbours share the type
   * TextView or BLLinearLayout, so a swapped pair would compile and bind the wrong views.
   */
  private IccardItemCardManageBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout btnConsumeQuery, @NonNull BLLinearLayout btnLoss,
      @NonNull BLLinearLayout btnRechargeQuery, @NonNull BLTextView btnToRecharge,
      @NonNull BLLinearLayout btnUnbind, @NonNull CardView cvCard, @NonNull CardView cvCardAdd,
      @NonNull CardView cvCardStatus, @NonNull ImageView ivLogo, @NonNull LinearLayout ll01,
      @NonNull LinearLayout ll02, @NonNull LinearLayout ll03, @NonNull ConstraintLayout rlTitle,
      @NonNull TextView tvBalance, @NonNull TextView tvCardAdd, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCardStatus, @NonNull TextView tvCardType, @NonNull TextView tvDiscount,
      @NonNull TextView tvLoss, @NonNull TextView tvLossTime, @NonNull TextView tvLossUnable) {
    this.rootView = rootView;
    this.btnConsumeQuery = btnConsumeQuery;
    this.btnLoss = btnLoss;
    this.btnRechargeQuery = btnRechargeQuery;
    this.btnToRecharge = btnToRecharge;
    this.btnUnbind = btnUnbind;
    this.cvCard = cvCard;
    this.cvCardAdd = cvCardAdd;
    this.cvCardStatus = cvCardStatus;
    this.ivLogo = ivLogo;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.rlTitle = rlTitle;
    this.tvBalance = tvBalance;
    this.tvCardAdd = tvCardAdd;
    this.tvCardNumber = tvCardNumber;
    this.tvCardStatus = tvCardStatus;
    this.tvCardType = tvCardType;
    this.tvDiscount = tvDiscount;
    this.tvLoss = tvLoss;
    this.tvLossTime = tvLossTime;
    this.tvLossUnable = tvLossUnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static IccardItemCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and, with no parent, without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardItemCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater only uses parent for
    // layout params and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.iccard_item_card_manage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a tree inflated elsewhere, provided that it contains all 22 ids; a tree missing any
   * of them never yields a binding.
   */
  @NonNull
  public static IccardItemCardManageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order follows the id names, so btn_ ids are checked before cv_ ids and tv_loss before
    // tv_loss_time; if btn_unbind and tv_discount are both absent, btn_unbind is reported.
    missingId: {
      id = R.id.btn_consume_query;
      // Assigning to a typed local means a view with this id but an unrelated class throws
      // ClassCastException rather than counting as missing.
      BLLinearLayout btnConsumeQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnConsumeQuery == null) {
        break missingId;
      }

      id = R.id.btn_loss;
      BLLinearLayout btnLoss = ViewBindings.findChildViewById(rootView, id);
      if (btnLoss == null) {
        break missingId;
      }

      id = R.id.btn_recharge_query;
      BLLinearLayout btnRechargeQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeQuery == null) {
        break missingId;
      }

      id = R.id.btn_to_recharge;
      BLTextView btnToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnToRecharge == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      BLLinearLayout btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.cv_card_add;
      CardView cvCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvCardAdd == null) {
        break missingId;
      }

      id = R.id.cv_card_status;
      CardView cvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvCardStatus == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll03;
      LinearLayout ll03 = ViewBindings.findChildViewById(rootView, id);
      if (ll03 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_add;
      TextView tvCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAdd == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_loss_time;
      TextView tvLossTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLossTime == null) {
        break missingId;
      }

      id = R.id.tv_loss_unable;
      // Last lookup; passing it means every required view was found.
      TextView tvLossUnable = ViewBindings.findChildViewById(rootView, id);
      if (tvLossUnable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new IccardItemCardManageBinding((LinearLayout) rootView, btnConsumeQuery, btnLoss,
          btnRechargeQuery, btnToRecharge, btnUnbind, cvCard, cvCardAdd, cvCardStatus, ivLogo, ll01,
          ll02, ll03, rlTitle, tvBalance, tvCardAdd, tvCardNumber, tvCardStatus, tvCardType,
          tvDiscount, tvLoss, tvLossTime, tvLossUnable);
    }
    // The id left over from the failed lookup, for example the one for ll02, is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name appended, so the failure surfaces where bind or
    // inflate was called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
