/*
 * Movie-ticket guide step that, when onLayoutReady is called, moves the guide view up from
 * location[1] by its container's height, draws a zero-height rectangle at that y from 0 to width,
 * and on a container tap calls showNext and posts 1 under SELECT_HOME_TAB.
 */
package com.raltarex.mobilebus.main.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.raltarex.commonsdk.view.BaseGuideView;
import com.raltarex.mobilebus.main.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class GuideMovieTicket2 extends BaseGuideView {
    /**
     * Right edge used by drawGuide; stays 0 with the one-argument constructor.
     */
    public int width;

    public GuideMovieTicket2(Context context) {
        super(context);
    }

    @Override
    public void onLayoutReady() {
        View view = guideView.findViewById(R.id.container);
        // A container not yet laid out reports height 0, and a missing container is also treated
        // as 0, so the shift is location[1] alone in both cases.
        guideView.setTranslationY(location[1] - (view != null ? view.getHeight() : 0));
    }

    public GuideMovieTicket2(Context context, View targetView, int width) {
        super(context, targetView);

        this.width = width;
    }

    @Override
    public void drawGuide(Canvas canvas) {
        canvas.drawRect(0, location[1], width, location[1], paint);
    }

    @Override
    public void initGuide() {
        guideView.findViewById(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNext();
                LiveEventBus.get("SELECT_HOME_TAB").post(1);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_guide_movie_ticket_2;
    }
}
