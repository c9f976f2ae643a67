/*
 * Wraps the public_dialog_loading layout, a LinearLayout root with one TextView
 * idTvLoadingDialogText. inflate creates the views, attaches them only on request and passes the
 * root to bind. bind finds the TextView by id and returns the binding, or throws when it is
 * absent.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvLoadingDialogText;

  private PublicDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvLoadingDialogText) {
    this.rootView = rootView;
    this.idTvLoadingDialogText = idTvLoadingDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params and
    // leaves attachment to the flag below.
    View root = inflater.inflate(R.layout.public_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any exit through the break means id_tv_loading_dialog_text was not
    // found under the root.
    missingId: {
      id = R.id.id_tv_loading_dialog_text;
      TextView idTvLoadingDialogText = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingDialogText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new PublicDialogLoadingBinding((LinearLayout) rootView, idTvLoadingDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
