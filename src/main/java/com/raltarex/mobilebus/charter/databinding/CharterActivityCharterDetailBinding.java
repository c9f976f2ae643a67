/*
 * Binds the charter detail screen's views into typed, non-null fields so callers can reach each
 * child without looking it up again. A caller gets an instance in one of two ways: through either
 * inflate method, both of which end in bind, or by passing an already inflated root straight to
 * bind. bind looks up every required child id in a fixed order and builds the object only when all
 * of them are found. The first absent id aborts the bind with a NullPointerException that names
 * it. After construction the fields never change, and getRoot returns the root ConstraintLayout so
 * it can be shown.
 */
package com.raltarex.mobilebus.charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.charter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per bound child, each fixed at construction and non-null, because bind
 * refuses to build an instance when any lookup fails.
 */
public final class CharterActivityCharterDetailBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; it stays private and is reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView charterCar;

  @NonNull
  public final ConstraintLayout charterConstraintlayout4;

  @NonNull
  public final ConstraintLayout charterConstraintlayout5;

  @NonNull
  public final ConstraintLayout charterConstraintlayout6;

  @NonNull
  public final TextView charterEndPosition;

  @NonNull
  public final TextView charterEndTime;

  @NonNull
  public final LinearLayout charterLinearlayout4;

  @NonNull
  public final LinearLayout charterLinearlayout5;

  @NonNull
  public final LinearLayout charterLinearlayout6;

  @NonNull
  public final LinearLayout charterLinearlayout7;

  @NonNull
  public final LinearLayout charterLinearlayout8;

  @NonNull
  public final LinearLayout charterLlCar;

  @NonNull
  public final LinearLayout charterLlCar2;

  @NonNull
  public final TextView charterMark;

  @NonNull
  public final TextView charterNumber;

  @NonNull
  public final TextView charterPhone;

  @NonNull
  public final TextView charterRentType;

  @NonNull
  public final TextView charterStartPosition;

  @NonNull
  public final TextView charterStartTime;

  @NonNull
  public final TextView charterUsername;

  /**
   * The charterView fields are bound as plain View, so callers get no subclass API from them
   * without a cast.
   */
  @NonNull
  public final View charterView;

  @NonNull
  public final View charterView1;

  @NonNull
  public final View charterView10;

  @NonNull
  public final View charterView7;

  @NonNull
  public final View charterView8;

  @NonNull
  public final View charterView9;

  /**
   * Private so that bind, which checks every view first, is the only way to create an instance;
   * the argument order must match the call in bind exactly, because many parameters share a type
   * and a swap would still compile.
   */
  private CharterActivityCharterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView charterCar, @NonNull ConstraintLayout charterConstraintlayout4,
      @NonNull ConstraintLayout charterConstraintlayout5,
      @NonNull ConstraintLayout charterConstraintlayout6, @NonNull TextView charterEndPosition,
      @NonNull TextView charterEndTime, @NonNull LinearLayout charterLinearlayout4,
      @NonNull LinearLayout charterLinearlayout5, @NonNull LinearLayout charterLinearlayout6,
      @NonNull LinearLayout charterLinearlayout7, @NonNull LinearLayout charterLinearlayout8,
      @NonNull LinearLayout charterLlCar, @NonNull LinearLayout charterLlCar2,
      @NonNull TextView charterMark, @NonNull TextView charterNumber,
      @NonNull TextView charterPhone, @NonNull TextView charterRentType,
      @NonNull TextView charterStartPosition, @NonNull TextView charterStartTime,
      @NonNull TextView charterUsername, @NonNull View charterView, @NonNull View charterView1,
      @NonNull View charterView10, @NonNull View charterView7, @NonNull View charterView8,
      @NonNull View charterView9) {
    this.rootView = rootView;
    this.charterCar = charterCar;
    this.charterConstraintlayout4 = charterConstraintlayout4;
    this.charterConstraintlayout5 = charterConstraintlayout5;
    this.charterConstraintlayout6 = charterConstraintlayout6;
    this.charterEndPosition = charterEndPosition;
    this.charterEndTime = charterEndTime;
    this.charterLinearlayout4 = charterLinearlayout4;
    this.charterLinearlayout5 = charterLinearlayout5;
    this.charterLinearlayout6 = charterLinearlayout6;
    this.charterLinearlayout7 = charterLinearlayout7;
    this.charterLinearlayout8 = charterLinearlayout8;
    this.charterLlCar = charterLlCar;
    this.charterLlCar2 = charterLlCar2;
    this.charterMark = charterMark;
    this.charterNumber = charterNumber;
    this.charterPhone = charterPhone;
    this.charterRentType = charterRentType;
    this.charterStartPosition = charterStartPosition;
    this.charterStartTime = charterStartTime;
    this.charterUsername = charterUsername;
    this.charterView = charterView;
    this.charterView1 = charterView1;
    this.charterView10 = charterView10;
    this.charterView7 = charterView7;
    this.charterView8 = charterView8;
    this.charterView9 = charterView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static CharterActivityCharterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params; the caller places it, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterActivityCharterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for
    // that parent while still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.charter_activity_charter_detail, parent, false);
    // When attachToParent is true, a non-null parent is required, because it receives the root
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated layouts go through the same checks in bind as roots passed in directly.
    return bind(root);
  }

  @NonNull
  public static CharterActivityCharterDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when a break leaves
    // the block, which is the id the exception reports.
    int id;
    // Leaving this block means the child view with the current id is missing.
    missingId: {
      // Lookups stop at the first missing view; for example, if charter_car is found but
      // charter_constraintlayout4 is absent, id holds R.id.charter_constraintlayout4 at the break,
      // and only that name appears in the exception, even if later ids are missing too.
      id = R.id.charter_car;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns the match typed as the receiving variable.
      TextView charterCar = ViewBindings.findChildViewById(rootView, id);
      if (charterCar == null) {
        break missingId;
      }

      id = R.id.charter_constraintlayout4;
      ConstraintLayout charterConstraintlayout4 =
          ViewBindings.findChildViewById(rootView, id);
      if (charterConstraintlayout4 == null) {
        break missingId;
      }

      id = R.id.charter_constraintlayout5;
      ConstraintLayout charterConstraintlayout5 =
          ViewBindings.findChildViewById(rootView, id);
      if (charterConstraintlayout5 == null) {
        break missingId;
      }

      id = R.id.charter_constraintlayout6;
      ConstraintLayout charterConstraintlayout6 =
          ViewBindings.findChildViewById(rootView, id);
      if (charterConstraintlayout6 == null) {
        break missingId;
      }

      id = R.id.charter_end_position;
      TextView charterEndPosition = ViewBindings.findChildViewById(rootView, id);
      if (charterEndPosition == null) {
        break missingId;
      }

      id = R.id.charter_end_time;
      TextView charterEndTime = ViewBindings.findChildViewById(rootView, id);
      if (charterEndTime == null) {
        break missingId;
      }

      id = R.id.charter_linearlayout4;
      LinearLayout charterLinearlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (charterLinearlayout4 == null) {
        break missingId;
      }

      id = R.id.charter_linearlayout5;
      LinearLayout charterLinearlayout5 = ViewBindings.findChildViewById(rootView, id);
      if (charterLinearlayout5 == null) {
        break missingId;
      }

      id = R.id.charter_linearlayout6;
      LinearLayout charterLinearlayout6 = ViewBindings.findChildViewById(rootView, id);
      if (charterLinearlayout6 == null) {
        break missingId;
      }

      id = R.id.charter_linearlayout7;
      LinearLayout charterLinearlayout7 = ViewBindings.findChildViewById(rootView, id);
      if (charterLinearlayout7 == null) {
        break missingId;
      }

      id = R.id.charter_linearlayout8;
      LinearLayout charterLinearlayout8 = ViewBindings.findChildViewById(rootView, id);
      if (charterLinearlayout8 == null) {
        break missingId;
      }

      id = R.id.charter_ll_car;
      LinearLayout charterLlCar = ViewBindings.findChildViewById(rootView, id);
      if (charterLlCar == null) {
        break missingId;
      }

      id = R.id.charter_ll_car2;
      LinearLayout charterLlCar2 = ViewBindings.findChildViewById(rootView, id);
      if (charterLlCar2 == null) {
        break missingId;
      }

      id = R.id.charter_mark;
      TextView charterMark = ViewBindings.findChildViewById(rootView, id);
      if (charterMark == null) {
        break missingId;
      }

      id = R.id.charter_number;
      TextView charterNumber = ViewBindings.findChildViewById(rootView, id);
      if (charterNumber == null) {
        break missingId;
      }

      id = R.id.charter_phone;
      TextView charterPhone = ViewBindings.findChildViewById(rootView, id);
      if (charterPhone == null) {
        break missingId;
      }

      id = R.id.charter_rent_type;
      TextView charterRentType = ViewBindings.findChildViewById(rootView, id);
      if (charterRentType == null) {
        break missingId;
      }

      id = R.id.charter_start_position;
      TextView charterStartPosition = ViewBindings.findChildViewById(rootView, id);
      if (charterStartPosition == null) {
        break missingId;
      }

      id = R.id.charter_start_time;
      TextView charterStartTime = ViewBindings.findChildViewById(rootView, id);
      if (charterStartTime == null) {
        break missingId;
      }

      id = R.id.charter_username;
      TextView charterUsername = ViewBindings.findChildViewById(rootView, id);
      if (charterUsername == null) {
        break missingId;
      }

      // The following six lookups target plain View, so any kind of view carrying the id satisfies
      // them.
      id = R.id.charter_view;
      View charterView = ViewBindings.findChildViewById(rootView, id);
      if (charterView == null) {
        break missingId;
      }

      id = R.id.charter_view1;
      View charterView1 = ViewBindings.findChildViewById(rootView, id);
      if (charterView1 == null) {
        break missingId;
      }

      id = R.id.charter_view10;
      View charterView10 = ViewBindings.findChildViewById(rootView, id);
      if (charterView10 == null) {
        break missingId;
      }

      id = R.id.charter_view7;
      View charterView7 = ViewBindings.findChildViewById(rootView, id);
      if (charterView7 == null) {
        break missingId;
      }

      id = R.id.charter_view8;
      View charterView8 = ViewBindings.findChildViewById(rootView, id);
      if (charterView8 == null) {
        break missingId;
      }

      id = R.id.charter_view9;
      View charterView9 = ViewBindings.findChildViewById(rootView, id);
      if (charterView9 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed; the cast requires the root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new CharterActivityCharterDetailBinding((ConstraintLayout) rootView, charterCar,
          charterConstraintlayout4, charterConstraintlayout5, charterConstraintlayout6,
          charterEndPosition, charterEndTime, charterLinearlayout4, charterLinearlayout5,
          charterLinearlayout6, charterLinearlayout7, charterLinearlayout8, charterLlCar,
          charterLlCar2, charterMark, charterNumber, charterPhone, charterRentType,
          charterStartPosition, charterStartTime, charterUsername, charterView, charterView1,
          charterView10, charterView7, charterView8, charterView9);
    }
    // Runs only after a break; it turns the failing numeric id into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required child fail at bind time rather than later,
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
