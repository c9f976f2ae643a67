/*
 * Holds typed references to the eight views of the iccard_activity_ic_card_nfc_recharge layout
 * under a ConstraintLayout root. These are an inner ConstraintLayout, a title and a content text
 * view for each of three steps, and a ViewPager2. inflate inflates the layout and hands its root
 * to bind. bind finds each view by id in alphabetical field order and returns an instance only
 * when all eight exist; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.raltarex.mobilebus.buscard.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IccardActivityIcCardNfcRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout iccardCl;

  @NonNull
  public final TextView iccardNfcStep1Content;

  @NonNull
  public final TextView iccardNfcStep1Title;

  @NonNull
  public final TextView iccardNfcStep2Content;

  @NonNull
  public final TextView iccardNfcStep2Title;

  @NonNull
  public final TextView iccardNfcStep3Content;

  @NonNull
  public final TextView iccardNfcStep3Title;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Six TextView parameters follow one another, with content before title for each step. Swapping
   * any two in the call from bind compiles but binds the wrong text views.
   */
  private IccardActivityIcCardNfcRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iccardCl, @NonNull TextView iccardNfcStep1Content,
      @NonNull TextView iccardNfcStep1Title, @NonNull TextView iccardNfcStep2Content,
      @NonNull TextView iccardNfcStep2Title, @NonNull TextView iccardNfcStep3Content,
      @NonNull TextView iccardNfcStep3Title, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.iccardCl = iccardCl;
    this.iccardNfcStep1Content = iccardNfcStep1Content;
    this.iccardNfcStep1Title = iccardNfcStep1Title;
    this.iccardNfcStep2Content = iccardNfcStep2Content;
    this.iccardNfcStep2Title = iccardNfcStep2Title;
    this.iccardNfcStep3Content = iccardNfcStep3Content;
    this.iccardNfcStep3Title = iccardNfcStep3Title;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardActivityIcCardNfcRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardActivityIcCardNfcRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below attaches once when asked, and throws
    // a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.iccard_activity_ic_card_nfc_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IccardActivityIcCardNfcRechargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups stop at the first miss. If the step 2 title and viewpager2 are both absent, the
      // break at the step 2 title leaves id at that value, so only it is reported.
      id = R.id.iccard_cl;
      ConstraintLayout iccardCl = ViewBindings.findChildViewById(rootView, id);
      if (iccardCl == null) {
        break missingId;
      }

      id = R.id.iccard_nfc_step1_content;
      TextView iccardNfcStep1Content = ViewBindings.findChildViewById(rootView, id);
      if (iccardNfcStep1Content == null) {
        break missingId;
      }

      id = R.id.iccard_nfc_step1_title;
      TextView iccardNfcStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (iccardNfcStep1Title == null) {
        break missingId;
      }

      id = R.id.iccard_nfc_step2_content;
      TextView iccardNfcStep2Content = ViewBindings.findChildViewById(rootView, id);
      if (iccardNfcStep2Content == null) {
        break missingId;
      }

      id = R.id.iccard_nfc_step2_title;
      TextView iccardNfcStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (iccardNfcStep2Title == null) {
        break missingId;
      }

      id = R.id.iccard_nfc_step3_content;
      TextView iccardNfcStep3Content = ViewBindings.findChildViewById(rootView, id);
      if (iccardNfcStep3Content == null) {
        break missingId;
      }

      id = R.id.iccard_nfc_step3_title;
      TextView iccardNfcStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (iccardNfcStep3Title == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      // A view with this id of another class throws a ClassCastException on assignment rather than
      // the missing-view error.
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new IccardActivityIcCardNfcRechargeBinding((ConstraintLayout) rootView, iccardCl,
          iccardNfcStep1Content, iccardNfcStep1Title, iccardNfcStep2Content, iccardNfcStep2Title,
          iccardNfcStep3Content, iccardNfcStep3Title, viewpager2);
    }
    // getResourceName gives the id's resource name, so the message is readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
