/*
 * Gives typed access to the six child views of the charter address layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from that layout, optionally adds it to a parent,
 * and passes the root to bind. bind resolves every child by id and either returns a binding
 * holding them or throws, naming the first id it could not find. The fields are final and the
 * constructor is private, so each binding stays tied to the tree bind checked.
 */
package com.raltarex.mobilebus.charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.charter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CharterActivityCharterAddressBinding implements ViewBinding {
  /**
   * This field is private and typed as ConstraintLayout; callers reach it through getRoot.
   */
  private final ConstraintLayout rootView;

  public final Button btnSubmit;

  public final ConstraintLayout charterConstraintlayout7;

  public final EditText charterEtAddress;

  public final TextView charterTvAddress;

  public final TextView charterTvLength;

  public final View charterView11;

  private CharterActivityCharterAddressBinding(ConstraintLayout rootView, Button btnSubmit,
      ConstraintLayout charterConstraintlayout7, EditText charterEtAddress,
      TextView charterTvAddress, TextView charterTvLength, View charterView11) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.charterConstraintlayout7 = charterConstraintlayout7;
    this.charterEtAddress = charterEtAddress;
    this.charterTvAddress = charterTvAddress;
    this.charterTvLength = charterTvLength;
    this.charterView11 = charterView11;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CharterActivityCharterAddressBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  public static CharterActivityCharterAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take layout params from it, while attaching is done by
    // hand below. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.charter_activity_charter_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to the
    // parent.
    return bind(root);
  }

  public static CharterActivityCharterAddressBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.charter_constraintlayout7;
      ConstraintLayout charterConstraintlayout7 = ViewBindings.findChildViewById(rootView, id);
      if (charterConstraintlayout7 == null) {
        break missingId;
      }

      id = R.id.charter_et_address;
      EditText charterEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (charterEtAddress == null) {
        break missingId;
      }

      id = R.id.charter_tv_address;
      TextView charterTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (charterTvAddress == null) {
        break missingId;
      }

      id = R.id.charter_tv_length;
      TextView charterTvLength = ViewBindings.findChildViewById(rootView, id);
      if (charterTvLength == null) {
        break missingId;
      }

      id = R.id.charter_view11;
      View charterView11 = ViewBindings.findChildViewById(rootView, id);
      if (charterView11 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CharterActivityCharterAddressBinding((ConstraintLayout) rootView, btnSubmit,
          charterConstraintlayout7, charterEtAddress, charterTvAddress, charterTvLength,
          charterView11);
    }
    // Reached only through a break, when id still holds the id whose lookup failed.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
