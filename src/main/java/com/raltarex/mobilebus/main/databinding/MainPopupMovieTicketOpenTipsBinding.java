package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code R.layout.main_popup_movie_ticket_open_tips}.
 */
public final class MainPopupMovieTicketOpenTipsBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final CardView rootView;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_agree}</li>
   * </ul>
   */
  public final TextView tvAgree;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_no_agree}</li>
   * </ul>
   */
  public final TextView tvNoAgree;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_notice}</li>
   * </ul>
   */
  public final TextView tvNotice;

  /**
   * The constructor is private, so all three text views are guaranteed present once bind returns.
   */
  private MainPopupMovieTicketOpenTipsBinding(CardView rootView, TextView tvAgree,
      TextView tvNoAgree, TextView tvNotice) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvNoAgree = tvNoAgree;
    this.tvNotice = tvNotice;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static MainPopupMovieTicketOpenTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView runs only when asked. Passing true with a null
   * parent throws there.
   */
  public static MainPopupMovieTicketOpenTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_popup_movie_ticket_open_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainPopupMovieTicketOpenTipsBinding bind(View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    // Lookups stop at the first missing ID, and that ID alone is named in the exception.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException here, after every
      // text view is found.
      return new MainPopupMovieTicketOpenTipsBinding((CardView) rootView, tvAgree, tvNoAgree,
          tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
