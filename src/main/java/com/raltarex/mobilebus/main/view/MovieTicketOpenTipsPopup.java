/*
 * Shows a centered XPopup dialog with a notice link and agree and disagree buttons, wired up in
 * onCreate() once the layout is bound. The notice text opens a protocol page through
 * RouteNavigator. Either button first closes the popup and then reports the choice to the optional
 * listener, which callers assign on the public field before the buttons are tapped.
 */
package com.raltarex.mobilebus.main.view;

import android.content.Context;
import android.view.View;

import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainPopupMovieTicketOpenTipsBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.route.RouteNavigator;
import app.seed.TimeSeed;

public class MovieTicketOpenTipsPopup extends CenterPopupView {

    /**
     * Assigned in onCreate(), so it stays null until XPopup has created the popup.
     */
    public MainPopupMovieTicketOpenTipsBinding binding;

    /**
     * Optional. If it is null, both buttons still call dismiss() but nobody is told which answer was
     * chosen.
     */
    public OnTipsClickListener listener;

    public MovieTicketOpenTipsPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.main_popup_movie_ticket_open_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the view XPopup inflated from getImplLayoutId(), and all three click handlers
        // below go through this binding.
        binding = MainPopupMovieTicketOpenTipsBinding.bind(getPopupImplView());

        binding.tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.openProtocolDetail(TimeSeed.seed);
            }
        });

        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the listener callback on both buttons.
                dismiss();
                if(listener != null) {
                    listener.onAgree();
                }
            }
        });

        binding.tvNoAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null) {
                    listener.onNoAgree();
                }
            }
        });
    }

    /**
     * Receives the user's answer: each button tap calls one of these methods, after the popup is
     * already dismissed.
     */
    public interface OnTipsClickListener {
        void onNoAgree();
        void onAgree();
    }
}
