/*
 * Binds the four required child views of the network_activity_network_search layout (a nested
 * ConstraintLayout, an EditText, an ImageView and a RecyclerView) to final fields on one object.
 * inflate parses the layout and delegates to bind, which checks the ids in declaration order and
 * throws on the first one it cannot find.
 */
package com.raltarex.mobilebus.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.network.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetworkActivityNetworkSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout networkConstraintlayout2;

  @NonNull
  public final EditText networkEtSearch;

  @NonNull
  public final ImageView networkIvBack;

  @NonNull
  public final RecyclerView recycleview;

  private NetworkActivityNetworkSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout networkConstraintlayout2, @NonNull EditText networkEtSearch,
      @NonNull ImageView networkIvBack, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.networkConstraintlayout2 = networkConstraintlayout2;
    this.networkEtSearch = networkEtSearch;
    this.networkIvBack = networkIvBack;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkActivityNetworkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkActivityNetworkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; the explicit addView below does
    // the attaching, so the inflated root rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.network_activity_network_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkActivityNetworkSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view; e.g. a
    // layout without network_iv_back reports that id, and recycleview is never looked up.
    int id;
    missingId: {
      id = R.id.network_constraintlayout2;
      ConstraintLayout networkConstraintlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (networkConstraintlayout2 == null) {
        break missingId;
      }

      id = R.id.network_et_search;
      EditText networkEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (networkEtSearch == null) {
        break missingId;
      }

      id = R.id.network_iv_back;
      ImageView networkIvBack = ViewBindings.findChildViewById(rootView, id);
      if (networkIvBack == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // Only reached when none of the four lookups returned null; the root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new NetworkActivityNetworkSearchBinding((ConstraintLayout) rootView,
          networkConstraintlayout2, networkEtSearch, networkIvBack, recycleview);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
