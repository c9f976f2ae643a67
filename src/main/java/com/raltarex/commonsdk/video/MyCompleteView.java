/*
 * An overlay for the finished state of playback. It gets a ControlWrapper through attach and a
 * call to onPlayStateChanged for each state change. Each constructor inflates the same layout into
 * the view and looks up its thumb image. thumbView is null if that layout has no thumb ID, and the
 * completed state would then fail when Glide loads into it. thumbStr should be set before
 * completion arrives. The lock, visibility and progress callbacks do nothing.
 */
package com.raltarex.commonsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 播放完成后的状态
 */
public class MyCompleteView extends FrameLayout implements IControlComponent {

    public final ImageView thumbView;
    public ControlWrapper controlWrapper;

    public MyCompleteView(@NonNull Context context) {
        super(context);
        // The view starts visible and hides only once a state other than completed is delivered.
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.public_video_layout_complete_view, this, true);
        thumbView = findViewById(R.id.thumb);
    }

    public MyCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.public_video_layout_complete_view, this, true);
        thumbView = findViewById(R.id.thumb);
    }

    public MyCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.public_video_layout_complete_view, this, true);
        thumbView = findViewById(R.id.thumb);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayerStateChanged(int playState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        //播放完成了
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            // Only the completed state shows this view. Every other state hides it.
            setVisibility(VISIBLE);
            // thumbStr is read at this moment. Changing it later has no effect until the completed
            // state arrives again.
            Glide.with(thumbView.getContext()).load(thumbStr).into(thumbView);
            // bringToFront moves the view to the end of its parent's child order, so it draws over
            // its sibling views.
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }


    public String getThumbStr() {
        return thumbStr;
    }

    public void setThumbStr(String thumbStr) {
        this.thumbStr = thumbStr;
    }

    public String thumbStr;

    @Override
    public void setProgress(int duration, int position) {
    }
}
