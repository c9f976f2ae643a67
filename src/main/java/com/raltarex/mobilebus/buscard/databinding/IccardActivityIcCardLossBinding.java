/*
 * Holds typed references to the sixteen views of the iccard_activity_ic_card_loss layout, whose
 * root is a LinearLayout: two buttons, three edit texts, five linear layouts and six text views.
 * inflate inflates the layout and passes its root to bind. bind finds each view by id in field
 * order and either returns a fully filled instance or throws a NullPointerException naming the
 * first id it could not find. Because the constructor is private, every instance comes from bind.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.mobilebus.buscard.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IccardActivityIcCardLossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSureLoss;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etRealname;

  @NonNull
  public final EditText etVerify;

  /**
   * Five fields are LinearLayouts, so the type alone does not tie each one to its view; only the
   * id used for it in bind does.
   */
  @NonNull
  public final LinearLayout iccardLinearlayout;

  @NonNull
  public final LinearLayout iccardLinearlayout3;

  @NonNull
  public final LinearLayout iccardLinearlayout4;

  @NonNull
  public final TextView iccardTextview;

  @NonNull
  public final TextView iccardTextview2;

  @NonNull
  public final TextView iccardTextview3;

  @NonNull
  public final TextView iccardTextview4;

  @NonNull
  public final LinearLayout llCardCode;

  @NonNull
  public final LinearLayout llPersonName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvVerify;

  /**
   * Parameters of the same type sit side by side, so swapping two in the call from bind would
   * still compile but attach the wrong views. Keep the argument order there in step with this
   * list.
   */
  private IccardActivityIcCardLossBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnSureLoss, @NonNull EditText etIdcard, @NonNull EditText etRealname,
      @NonNull EditText etVerify, @NonNull LinearLayout iccardLinearlayout,
      @NonNull LinearLayout iccardLinearlayout3, @NonNull LinearLayout iccardLinearlayout4,
      @NonNull TextView iccardTextview, @NonNull TextView iccardTextview2,
      @NonNull TextView iccardTextview3, @NonNull TextView iccardTextview4,
      @NonNull LinearLayout llCardCode, @NonNull LinearLayout llPersonName,
      @NonNull TextView tvCardNo, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSureLoss = btnSureLoss;
    this.etIdcard = etIdcard;
    this.etRealname = etRealname;
    this.etVerify = etVerify;
    this.iccardLinearlayout = iccardLinearlayout;
    this.iccardLinearlayout3 = iccardLinearlayout3;
    this.iccardLinearlayout4 = iccardLinearlayout4;
    this.iccardTextview = iccardTextview;
    this.iccardTextview2 = iccardTextview2;
    this.iccardTextview3 = iccardTextview3;
    this.iccardTextview4 = iccardTextview4;
    this.llCardCode = llCardCode;
    this.llPersonName = llPersonName;
    this.tvCardNo = tvCardNo;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardActivityIcCardLossBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardActivityIcCardLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching in one place for any parent. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.iccard_activity_ic_card_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IccardActivityIcCardLossBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing only the earliest is
      // reported. For example, with et_verify and tv_verify both absent, the break after et_verify
      // leaves id there and the message names it.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case, but every field is camelCase, so btn_submit and
      // btnSureLoss give btnSubmit and btnSureLoss.
      id = R.id.btnSureLoss;
      Button btnSureLoss = ViewBindings.findChildViewById(rootView, id);
      if (btnSureLoss == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_realname;
      EditText etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.iccard_linearlayout;
      // The result is cast to LinearLayout, so a view of another class with this id fails with a
      // ClassCastException instead of the missing-view error.
      LinearLayout iccardLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (iccardLinearlayout == null) {
        break missingId;
      }

      id = R.id.iccard_linearlayout3;
      LinearLayout iccardLinearlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (iccardLinearlayout3 == null) {
        break missingId;
      }

      id = R.id.iccard_linearlayout4;
      LinearLayout iccardLinearlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (iccardLinearlayout4 == null) {
        break missingId;
      }

      id = R.id.iccard_textview;
      TextView iccardTextview = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview == null) {
        break missingId;
      }

      id = R.id.iccard_textview2;
      TextView iccardTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview2 == null) {
        break missingId;
      }

      id = R.id.iccard_textview3;
      TextView iccardTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview3 == null) {
        break missingId;
      }

      id = R.id.iccard_textview4;
      TextView iccardTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (iccardTextview4 == null) {
        break missingId;
      }

      id = R.id.llCardCode;
      LinearLayout llCardCode = ViewBindings.findChildViewById(rootView, id);
      if (llCardCode == null) {
        break missingId;
      }

      id = R.id.llPersonName;
      LinearLayout llPersonName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonName == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class throws here after all sixteen
      // lookups have succeeded.
      return new IccardActivityIcCardLossBinding((LinearLayout) rootView, btnSubmit, btnSureLoss,
          etIdcard, etRealname, etVerify, iccardLinearlayout, iccardLinearlayout3,
          iccardLinearlayout4, iccardTextview, iccardTextview2, iccardTextview3, iccardTextview4,
          llCardCode, llPersonName, tvCardNo, tvVerify);
    }
    // Reached only through a break; getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
