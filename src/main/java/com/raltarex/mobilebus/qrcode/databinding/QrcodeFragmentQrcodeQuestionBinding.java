/*
 * Binds qrcode_fragment_qrcode_question, whose FrameLayout root wraps a single RecyclerView.
 * inflate creates the tree and calls bind, which needs only the recycleview_qrcode child; if that
 * child is absent, bind throws a NullPointerException naming its id.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.qrcode.R;

public final class QrcodeFragmentQrcodeQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleviewQrcode;

  /**
   * Stores the root and the list without checks, because bind is the only caller and has already
   * confirmed the list is non-null.
   */
  private QrcodeFragmentQrcodeQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleviewQrcode) {
    this.rootView = rootView;
    this.recycleviewQrcode = recycleviewQrcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentQrcodeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeFragmentQrcodeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params; attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.qrcode_fragment_qrcode_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentQrcodeQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recycleview_qrcode;
      RecyclerView recycleviewQrcode = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewQrcode == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast even when the list was
      // found.
      return new QrcodeFragmentQrcodeQuestionBinding((FrameLayout) rootView, recycleviewQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
