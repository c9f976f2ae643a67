/*
 * Builds one step of a movie-ticket guide overlay: it shifts the inflated guide view relative to
 * the second entry of the inherited location array, then adds a transparent rounded card holding
 * an image loaded from config's URL, a pointer image above the card and, once the image has a
 * height, a right-aligned label below it. A tap on the container calls showNext and then posts
 * true under SHOW_MOVIE_TICKET_GUIDE_2.
 */
package com.raltarex.mobilebus.main.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.view.BaseGuideView;
import com.raltarex.mobilebus.main.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import guide.GuideConfig;

import app.util.DensityUtils;

public class GuideMovieTicket1 extends BaseGuideView {
    public int width;
    /**
     * Supplies the distances and image URL used by onLayoutReady; the one-argument constructor
     * leaves it null, and onLayoutReady dereferences it.
     */
    public GuideConfig config;

    public GuideMovieTicket1(Context context) {
        super(context);
    }

    @Override
    public void onLayoutReady() {
        // The layout from getLayoutRes must give container as a RelativeLayout, or this assignment
        // throws ClassCastException; the views added below use RelativeLayout.LayoutParams to
        // match.
        RelativeLayout container = guideView.findViewById(R.id.container);
        // Subtracting the container's height puts its bottom edge at location[1] when it sits at
        // the guide view's top; before layout getHeight is 0, so the shift is location[1] alone.
        guideView.setTranslationY(location[1] - (container != null ? container.getHeight() : 0));

        CardView view = new CardView(getContext());
        view.setId(View.generateViewId());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(config.getLeftDistance(), config.getTopDistance() + DensityUtils.dp2px(getContext(), 16.0f), config.getRightDistance() + DensityUtils.dp2px(getContext(), 8.0f), config.getBottomDistance());
        view.setLayoutParams(layoutParams);
        view.setCardBackgroundColor(Color.TRANSPARENT);
        view.setRadius(DensityUtils.dp2px(getContext(), 5.5f));
        container.addView(view);

        ImageView image = new ImageView(getContext());
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        image.setLayoutParams(imageParams);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(getContext()).load(config.getUrl()).into(image);
        view.addView(image);

        ImageView guideImage = new ImageView(getContext());
        RelativeLayout.LayoutParams guideImageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top margin is 32dp less than config's top distance, placing the pointer above the card,
        // whose top is 16dp below that distance; a top distance under 32dp gives a negative
        // margin.
        guideImageParams.setMargins(config.getLeftDistance(), config.getTopDistance() - DensityUtils.dp2px(getContext(), 32.0f), 0, 0);
        guideImage.setLayoutParams(guideImageParams);
        guideImage.setImageResource(R.mipmap.main_ic_movie_ticket_guide_1);
        container.addView(guideImage);

        // Deferred with post because a view just added has height 0 until it is laid out, and the
        // label's top margin needs the image's height.
        image.post(new Runnable() {
            @Override
            public void run() {
                TextView textView = new TextView(getContext());
                RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Top margin = topDistance + image height + 26dp; with the card starting at
                // topDistance + 16dp and the image filling it, the label starts 10dp below the
                // card's bottom. The right margin repeats the card's, so Gravity.RIGHT lines the
                // text up with the card's right edge.
                textViewParams.setMargins(config.getLeftDistance(), config.getTopDistance() + image.getHeight() + DensityUtils.dp2px(getContext(), 26.0f), config.getRightDistance() + DensityUtils.dp2px(getContext(), 8.0f), 0);
                textView.setLayoutParams(textViewParams);
                textView.setText("下一步 >");
                textView.setTextSize(20);
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.RIGHT);
                container.addView(textView);
            }
        });
    }

    public GuideMovieTicket1(Context context, View targetView, int width, GuideConfig config) {
        super(context, targetView);
        this.width = width;
        this.config = config;
    }

    @Override
    public void drawGuide(Canvas canvas) {
        // Top and bottom are both location[1], so the rectangle runs from x 0 to width with zero
        // height.
        canvas.drawRect(0, location[1], width, location[1], paint);
    }

    @Override
    public void initGuide() {
        guideView.findViewById(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNext();
                LiveEventBus.get("SHOW_MOVIE_TICKET_GUIDE_2").post(true);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_guide_movie_ticket_1;
    }
}
