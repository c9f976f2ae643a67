/*
 * Binds the prompt dialog layout, a LinearLayout root holding an editable input field and a
 * message text view. bind looks up the input field first and the message second, so the error for
 * a layout lacking both names the input field. Instances come only from bind, reached directly or
 * through the inflate overloads.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicLayoutPromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so callers can read and set the entered text through this field; the reference is
   * fixed for the holder's lifetime.
   */
  @NonNull
  public final EditText promptInputField;

  @NonNull
  public final TextView promptMessageText;

  private PublicLayoutPromptDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText promptInputField, @NonNull TextView promptMessageText) {
    this.rootView = rootView;
    this.promptInputField = promptInputField;
    this.promptMessageText = promptMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the inflated root itself; attaching, if asked, is done by
    // addView below.
    View root = inflater.inflate(R.layout.public_layout_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutPromptDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.prompt_input_field;
      EditText promptInputField = ViewBindings.findChildViewById(rootView, id);
      if (promptInputField == null) {
        break missingId;
      }

      id = R.id.prompt_message_text;
      TextView promptMessageText = ViewBindings.findChildViewById(rootView, id);
      if (promptMessageText == null) {
        break missingId;
      }

      return new PublicLayoutPromptDialogBinding((LinearLayout) rootView, promptInputField,
          promptMessageText);
    }
    // Runs only after a break; id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
