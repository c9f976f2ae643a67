/*
 * A bottom bar that shows the remaining playback time. The constructors inflate the layout given
 * by getLayoutId and find the container and the time text. attach stores the ControlWrapper, which
 * onPlayStateChanged uses to start and stop progress updates. setProgress writes duration minus
 * position into the time text. The locking and visibility callbacks both end by keeping the bottom
 * container visible.
 */
package com.raltarex.commonsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.commonsdk.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 点播底部控制条
 */
public class MyVodControlView extends FrameLayout implements IControlComponent {

    public final LinearLayout bottomContainer;
    public final TextView currTime;
    public ControlWrapper controlWrapper;

    public MyVodControlView(@NonNull Context context) {
        super(context);
        setVisibility(VISIBLE);
        // getLayoutId is called here, before any subclass field initialisers have run.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        bottomContainer = findViewById(R.id.bottom_container);
        currTime = findViewById(R.id.curr_time);
    }

    public MyVodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        bottomContainer = findViewById(R.id.bottom_container);
        currTime = findViewById(R.id.curr_time);
    }

    public MyVodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        bottomContainer = findViewById(R.id.bottom_container);
        currTime = findViewById(R.id.curr_time);
    }

    /**
     * The constructors call this, so an override must return its ID without depending on its own
     * instance fields, which are not yet set.
     */
    public int getLayoutId() {
        return R.layout.public_video_layout_vod_control_view;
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
        // Progress starts on playing and buffered and stops on buffering. Playing also shows the
        // view, and no state here hides it.
        switch (playState) {
            case VideoView.STATE_PLAYING:
                setVisibility(VISIBLE);
                //开始刷新进度
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_BUFFERING:
                //停止刷新进度
                controlWrapper.stopProgress();
                break;
            case VideoView.STATE_BUFFERED:
                controlWrapper.startProgress();
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking and unlocking both go through onVisibilityChanged, which ignores its arguments,
        // so the container stays visible either way.
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * 控制栏始终保持显示
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        bottomContainer.setVisibility(VISIBLE);
    }

    @Override
    public void setProgress(int duration, int position) {
        // currTime is null only when the layout has no curr_time. For example, a duration of 90000
        // and a position of 30000 pass 60000 to stringForTime.
        if (currTime != null)
            currTime.setText(PlayerUtils.stringForTime(duration - position));//当前剩余时间
    }
}
