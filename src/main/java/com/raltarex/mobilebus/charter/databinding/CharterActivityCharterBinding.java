/*
 * Gives typed access to the twenty-nine child views of the charter layout, whose root is a
 * ConstraintLayout. They are one submit button, three nested constraint layouts, three edit boxes,
 * five linear layouts, two radio buttons with their group, eight text views and six plain views.
 * inflate creates the tree from that layout, optionally adds it to a parent, and passes the root
 * to bind. bind resolves every child by id in a fixed order and then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. As a result,
 * no binding it returns holds a null view.
 */
package com.raltarex.mobilebus.charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.charter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CharterActivityCharterBinding implements ViewBinding {
  /**
   * This field is private and typed as ConstraintLayout; callers reach it through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and is set once by the constructor from a lookup that bind
   * has already checked for null.
   */
  public final Button btnSubmit;

  public final ConstraintLayout charterConstraintlayout;

  public final ConstraintLayout charterConstraintlayout2;

  public final ConstraintLayout charterConstraintlayout3;

  /**
   * The three edit boxes are typed as EditText because bind looked them up with that type, so
   * users of the binding need no cast.
   */
  public final EditText charterEtName;

  public final EditText charterEtNumber;

  public final EditText charterEtPhone;

  public final LinearLayout charterLinearlayout;

  public final LinearLayout charterLinearlayout2;

  public final LinearLayout charterLinearlayout3;

  public final LinearLayout charterLlCar;

  public final LinearLayout charterLlMark;

  /**
   * Each radio button has its own field apart from the group below, so either one can be reached
   * without searching the group's children.
   */
  public final RadioButton charterRb1;

  public final RadioButton charterRb2;

  public final RadioGroup charterRg;

  public final TextView charterTextview6;

  public final TextView charterTextview7;

  public final TextView charterTvCar;

  public final TextView charterTvEndposition;

  public final TextView charterTvEndtime;

  public final TextView charterTvMark;

  public final TextView charterTvStartposition;

  public final TextView charterTvStarttime;

  /**
   * These six views are bound only as View, so only View methods are available on them without a
   * cast.
   */
  public final View charterView;

  public final View charterView2;

  public final View charterView3;

  public final View charterView4;

  public final View charterView5;

  public final View charterView6;

  /**
   * The constructor is private, so bind is the only way to create an instance. Every argument has
   * passed bind's null check by the time it arrives here.
   */
  private CharterActivityCharterBinding(ConstraintLayout rootView, Button btnSubmit,
      ConstraintLayout charterConstraintlayout, ConstraintLayout charterConstraintlayout2,
      ConstraintLayout charterConstraintlayout3, EditText charterEtName, EditText charterEtNumber,
      EditText charterEtPhone, LinearLayout charterLinearlayout, LinearLayout charterLinearlayout2,
      LinearLayout charterLinearlayout3, LinearLayout charterLlCar, LinearLayout charterLlMark,
      RadioButton charterRb1, RadioButton charterRb2, RadioGroup charterRg,
      TextView charterTextview6, TextView charterTextview7, TextView charterTvCar,
      TextView charterTvEndposition, TextView charterTvEndtime, TextView charterTvMark,
      TextView charterTvStartposition, TextView charterTvStarttime, View charterView,
      View charterView2, View charterView3, View charterView4, View charterView5,
      View charterView6) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.charterConstraintlayout = charterConstraintlayout;
    this.charterConstraintlayout2 = charterConstraintlayout2;
    this.charterConstraintlayout3 = charterConstraintlayout3;
    this.charterEtName = charterEtName;
    this.charterEtNumber = charterEtNumber;
    this.charterEtPhone = charterEtPhone;
    this.charterLinearlayout = charterLinearlayout;
    this.charterLinearlayout2 = charterLinearlayout2;
    this.charterLinearlayout3 = charterLinearlayout3;
    this.charterLlCar = charterLlCar;
    this.charterLlMark = charterLlMark;
    this.charterRb1 = charterRb1;
    this.charterRb2 = charterRb2;
    this.charterRg = charterRg;
    this.charterTextview6 = charterTextview6;
    this.charterTextview7 = charterTextview7;
    this.charterTvCar = charterTvCar;
    this.charterTvEndposition = charterTvEndposition;
    this.charterTvEndtime = charterTvEndtime;
    this.charterTvMark = charterTvMark;
    this.charterTvStartposition = charterTvStartposition;
    this.charterTvStarttime = charterTvStarttime;
    this.charterView = charterView;
    this.charterView2 = charterView2;
    this.charterView3 = charterView3;
    this.charterView4 = charterView4;
    this.charterView5 = charterView5;
    this.charterView6 = charterView6;
  }

  /**
   * Returns the same root view that was passed to bind, not a new view.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CharterActivityCharterBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  public static CharterActivityCharterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent,
    // while the add happens below. When attachToParent is true, parent must not be null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.charter_activity_charter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to the
    // parent.
    return bind(root);
  }

  public static CharterActivityCharterBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the id that
      // failed.
      id = R.id.btn_submit;
      // findChildViewById takes its return type from this variable. A view of another class under
      // this id therefore throws ClassCastException at the assignment instead of returning null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.charter_constraintlayout;
      ConstraintLayout charterConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (charterConstraintlayout == null) {
        break missingId;
      }

      id = R.id.charter_constraintlayout2;
      ConstraintLayout charterConstraintlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (charterConstraintlayout2 == null) {
        break missingId;
      }

      id = R.id.charter_constraintlayout3;
      ConstraintLayout charterConstraintlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (charterConstraintlayout3 == null) {
        break missingId;
      }

      id = R.id.charter_et_name;
      EditText charterEtName = ViewBindings.findChildViewById(rootView, id);
      if (charterEtName == null) {
        break missingId;
      }

      id = R.id.charter_et_number;
      EditText charterEtNumber = ViewBindings.findChildViewById(rootView, id);
      if (charterEtNumber == null) {
        break missingId;
      }

      id = R.id.charter_et_phone;
      EditText charterEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (charterEtPhone == null) {
        break missingId;
      }

      id = R.id.charter_linearlayout;
      LinearLayout charterLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (charterLinearlayout == null) {
        break missingId;
      }

      id = R.id.charter_linearlayout2;
      LinearLayout charterLinearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (charterLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.charter_linearlayout3;
      LinearLayout charterLinearlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (charterLinearlayout3 == null) {
        break missingId;
      }

      id = R.id.charter_ll_car;
      LinearLayout charterLlCar = ViewBindings.findChildViewById(rootView, id);
      if (charterLlCar == null) {
        break missingId;
      }

      id = R.id.charter_ll_mark;
      LinearLayout charterLlMark = ViewBindings.findChildViewById(rootView, id);
      if (charterLlMark == null) {
        break missingId;
      }

      // The radio buttons are found by id like any other child. Nothing here checks that they sit
      // inside the group bound next.
      id = R.id.charter_rb1;
      RadioButton charterRb1 = ViewBindings.findChildViewById(rootView, id);
      if (charterRb1 == null) {
        break missingId;
      }

      id = R.id.charter_rb2;
      RadioButton charterRb2 = ViewBindings.findChildViewById(rootView, id);
      if (charterRb2 == null) {
        break missingId;
      }

      // The group is checked only for presence; the lookup does not depend on which of its buttons
      // is selected.
      id = R.id.charter_rg;
      RadioGroup charterRg = ViewBindings.findChildViewById(rootView, id);
      if (charterRg == null) {
        break missingId;
      }

      id = R.id.charter_textview6;
      TextView charterTextview6 = ViewBindings.findChildViewById(rootView, id);
      if (charterTextview6 == null) {
        break missingId;
      }

      id = R.id.charter_textview7;
      TextView charterTextview7 = ViewBindings.findChildViewById(rootView, id);
      if (charterTextview7 == null) {
        break missingId;
      }

      id = R.id.charter_tv_car;
      TextView charterTvCar = ViewBindings.findChildViewById(rootView, id);
      if (charterTvCar == null) {
        break missingId;
      }

      id = R.id.charter_tv_endposition;
      TextView charterTvEndposition = ViewBindings.findChildViewById(rootView, id);
      if (charterTvEndposition == null) {
        break missingId;
      }

      id = R.id.charter_tv_endtime;
      TextView charterTvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (charterTvEndtime == null) {
        break missingId;
      }

      id = R.id.charter_tv_mark;
      TextView charterTvMark = ViewBindings.findChildViewById(rootView, id);
      if (charterTvMark == null) {
        break missingId;
      }

      id = R.id.charter_tv_startposition;
      TextView charterTvStartposition = ViewBindings.findChildViewById(rootView, id);
      if (charterTvStartposition == null) {
        break missingId;
      }

      id = R.id.charter_tv_starttime;
      TextView charterTvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (charterTvStarttime == null) {
        break missingId;
      }

      // The six plain views need no cast beyond View, so only a missing id can stop these steps.
      id = R.id.charter_view;
      View charterView = ViewBindings.findChildViewById(rootView, id);
      if (charterView == null) {
        break missingId;
      }

      id = R.id.charter_view2;
      View charterView2 = ViewBindings.findChildViewById(rootView, id);
      if (charterView2 == null) {
        break missingId;
      }

      id = R.id.charter_view3;
      View charterView3 = ViewBindings.findChildViewById(rootView, id);
      if (charterView3 == null) {
        break missingId;
      }

      id = R.id.charter_view4;
      View charterView4 = ViewBindings.findChildViewById(rootView, id);
      if (charterView4 == null) {
        break missingId;
      }

      id = R.id.charter_view5;
      View charterView5 = ViewBindings.findChildViewById(rootView, id);
      if (charterView5 == null) {
        break missingId;
      }

      id = R.id.charter_view6;
      View charterView6 = ViewBindings.findChildViewById(rootView, id);
      if (charterView6 == null) {
        break missingId;
      }

      // The constructor takes thirty arguments by position, and many share a type. This call must
      // follow the constructor's order, because swapping two TextViews would still compile but
      // bind the wrong views. The root is cast only after all lookups succeed, so a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new CharterActivityCharterBinding((ConstraintLayout) rootView, btnSubmit,
          charterConstraintlayout, charterConstraintlayout2, charterConstraintlayout3,
          charterEtName, charterEtNumber, charterEtPhone, charterLinearlayout, charterLinearlayout2,
          charterLinearlayout3, charterLlCar, charterLlMark, charterRb1, charterRb2, charterRg,
          charterTextview6, charterTextview7, charterTvCar, charterTvEndposition, charterTvEndtime,
          charterTvMark, charterTvStartposition, charterTvStarttime, charterView, charterView2,
          charterView3, charterView4, charterView5, charterView6);
    }
    // Reached only through a break, when id still holds the id whose lookup failed.
    // getResourceName gives its full resource name. The NullPointerException thrown next carries
    // that name in its message; it does not come from dereferencing a null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
