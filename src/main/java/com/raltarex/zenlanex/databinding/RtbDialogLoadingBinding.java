/*
 * Binds the loading dialog's LinearLayout root and its single text view. The caller can set the
 * loading message through idTvLoadingDialogText. inflate ends in bind, which either finds that one
 * child or throws naming its ID.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding checks. Its absence is the single case in which bind throws the
   * missing-view error.
   */
  @NonNull
  public final TextView idTvLoadingDialogText;

  private RtbDialogLoadingBinding(@NonNull LinearLayout rootView,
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
  public static RtbDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached root is for the dialog to adopt. Nothing here attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent only supplies layout parameters, and attaching happens
    // below when the flag is true.
    View root = inflater.inflate(R.layout.rtb_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbDialogLoadingBinding bind(@NonNull View rootView) {
    // With one lookup, the labeled block is left either by the break on a missing text view or by
    // the return. Code after the block runs only in the missing case.
    int id;
    missingId: {
      id = R.id.id_tv_loading_dialog_text;
      TextView idTvLoadingDialogText = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingDialogText == null) {
        break missingId;
      }

      // Cast to LinearLayout after the lookup, so a wrong root type surfaces as
      // ClassCastException, not the missing-view error.
      return new RtbDialogLoadingBinding((LinearLayout) rootView, idTvLoadingDialogText);
    }
    // Here id can only be id_tv_loading_dialog_text, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
