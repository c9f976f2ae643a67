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

/**
 * 准备播放界面
 */
public class MyPrepareView extends FrameLayout implements IControlComponent {

    public final ImageView thumbView;
    public ControlWrapper controlWrapper;

    public MyPrepareView(@NonNull Context context) {
        super(context);
        // Starts visible so the prepare layout shows before any play state is delivered.
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.public_video_layout_prepare_view, this, true);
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
        // States -1 and 3 to 7 hide the view. State 0 shows it above its siblings with the
        // thumbnail. State 1 raises and shows it. State 8 shows it without reordering. Any other
        // state leaves visibility unchanged.
        switch (playState) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                setVisibility(GONE);
                break;
            case 0:
                setVisibility(VISIBLE);
                bringToFront();
                // Only state 0 forces the thumbnail visible. States 1 and 8 keep its current
                // visibility.
                thumbView.setVisibility(VISIBLE);
                break;
            case 1:
                bringToFront();
                setVisibility(VISIBLE);
                break;
            case 8:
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
