/*
 * Binds the public_activity_take_id_photo layout used by TakeIDPhotoActivity: a LinearLayout root
 * with the focus area cameraRlFocus, the CameraView preview, the ivPaishe shutter image and
 * rlKuang. The inflate overloads hand the inflated root to bind. bind finds all four children by
 * id and either returns the binding or throws, naming the first absent one.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.camera.CameraView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublicActivityTakeIdPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cameraRlFocus;

  /**
   * TakeIDPhotoActivity calls setActivity, setFlashMode, autoFocus and takePicture on this view,
   * so camera_view must stay a CameraView in the layout.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivPaishe;

  @NonNull
  public final RelativeLayout rlKuang;

  private PublicActivityTakeIdPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cameraRlFocus, @NonNull CameraView cameraView,
      @NonNull ImageView ivPaishe, @NonNull RelativeLayout rlKuang) {
    this.rootView = rootView;
    this.cameraRlFocus = cameraRlFocus;
    this.cameraView = cameraView;
    this.ivPaishe = ivPaishe;
    this.rlKuang = rlKuang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicActivityTakeIdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicActivityTakeIdPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_activity_take_id_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicActivityTakeIdPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order camera_rl_focus, camera_view, iv_paishe, rl_kuang. A null at any
    // step leaves the block with id naming that view.
    missingId: {
      id = R.id.camera_rl_focus;
      // The explicit casts narrow the found View, and a view of another type under the same id
      // fails here with ClassCastException.
      RelativeLayout cameraRlFocus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraRlFocus == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = (CameraView) ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_paishe;
      ImageView ivPaishe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaishe == null) {
        break missingId;
      }

      id = R.id.rl_kuang;
      RelativeLayout rlKuang = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlKuang == null) {
        break missingId;
      }

      return new PublicActivityTakeIdPhotoBinding((LinearLayout) rootView, cameraRlFocus, cameraView,
          ivPaishe, rlKuang);
    }
    // For example, with rl_kuang absent, the first three lookups succeed, id ends as
    // R.id.rl_kuang, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
