/*
 * Movie-ticket guide step placed like the others above location[1], but here the whole guide view
 * takes taps, and a tap stores IS_MOVIE_TICKET_GUIDE as true through SpUtils, calls showNext and
 * posts 0 under SELECT_HOME_TAB.
 */
package com.raltarex.mobilebus.main.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.raltarex.commonsdk.view.BaseGuideView;
import com.raltarex.mobilebus.main.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.SpUtils;

public class GuideMovieTicket3 extends BaseGuideView {
    public int width;

    public GuideMovieTicket3(Context context) {
        super(context);
    }

    @Override
    public void onLayoutReady() {
        View view = guideView.findViewById(R.id.container);
        guideView.setTranslationY(location[1] - (view != null ? view.getHeight() : 0));
    }

    public GuideMovieTicket3(Context context, View targetView, int width) {
        super(context, targetView);

        this.width = width;
    }

    @Override
    public void drawGuide(Canvas canvas) {
        canvas.drawRect(0, location[1], width, location[1], paint);
    }

    @Override
    public void initGuide() {
        // Listens on guideView itself rather than on the container as the other two steps do, so a
        // tap anywhere on the guide view triggers it.
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before showNext and the post, so the flag is already set if either of
                // those calls throws.
                SpUtils.put("IS_MOVIE_TICKET_GUIDE", true);
                showNext();
                LiveEventBus.get("SELECT_HOME_TAB").post(0);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_guide_movie_ticket_3;
    }
}
