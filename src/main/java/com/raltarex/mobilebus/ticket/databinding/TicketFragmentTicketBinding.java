/*
 * Binds the ticket_fragment_ticket layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. inflate inflates the layout unattached, adds it to the parent only when asked, and
 * passes the root to bind. bind requires the RecyclerView and reuses the root as the
 * refresh-layout field.
 */
package com.raltarex.mobilebus.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.ticket.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketFragmentTicketBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Same object as rootView, set from the cast root in bind, so getRoot() and this field are
   * interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private TicketFragmentTicketBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketFragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketFragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching, while a non-null parent still lends its layout params.
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ticket_fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketFragmentTicketBinding bind(@NonNull View rootView) {
    // On a missing required view, break out and report its id.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      SmartRefreshLayout smartrefreshlayout = (SmartRefreshLayout) rootView;

      return new TicketFragmentTicketBinding((SmartRefreshLayout) rootView, recycleview,
          smartrefreshlayout);
    }
    // getResourceName turns the int id into its full package:id/recycleview name for the message.
    // A root that is not a SmartRefreshLayout never gets here; it throws ClassCastException at the
    // cast instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
