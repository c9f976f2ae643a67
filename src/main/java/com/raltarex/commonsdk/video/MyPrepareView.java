/*
 * An overlay shown before playback starts. Each constructor inflates the prepare layout into the
 * view and finds its thumb image. After that, the view follows the state callbacks through
 * onPlayStateChanged: it appears while idle or preparing and disappears once playback, buffering,
 * completion or an error is reported. It keeps the ControlWrapper passed to attach but calls
 * nothing on it, and the lock, visibility and progress callbacks do nothing.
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

import com.raltarex.commonsdk.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 准备播放界面
 */
public class MyPrepareView extends FrameLayout implements IControlComponent {

    public final ImageView thumbView;
    public ControlWrapper controlWrapper;

    public MyPrepareView(@NonNull Context context) {
        super(context);
        // The view is visible from construction, so it covers the player until the first hiding
        // state arrives.
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.public_video_layout_prepare_view, this, true);
        // thumbView is null if the inflated layout lacks the thumb ID, and the idle case would
        // then throw a NullPointerException.
        thumbView = findViewById(R.id.thumb);
    }

    public MyPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.public_video_layout_prepare_view, this, true);
        thumbView = findViewById(R.id.thumb);
    }

    public MyPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.public_video_layout_prepare_view, this, true);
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
        // Error, playing, paused, completed, buffering and buffered hide the view. Idle shows it
        // above its siblings with the thumbnail. Preparing raises and shows it. Start-abort shows
        // it without reordering. Any other state leaves visibility unchanged.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                // Moving the view to the end of its parent's child list makes it draw over the
                // other children. A sibling raised later can still cover it again.
                bringToFront();
                // Only idle forces the thumbnail visible. Preparing and start-abort keep its
                // current visibility.
                thumbView.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
                bringToFront();
                setVisibility(VISIBLE);
                break;
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }
}
