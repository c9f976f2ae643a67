/*
 * Overlay control layer for a paged short-video player. It inflates a thumbnail, an error group
 * and a text view, and plugs into the player controller as a control component. Once attach hands
 * it the ControlWrapper, a tap anywhere toggles play and pause, and a tap on the text view
 * replays. Play-state callbacks decide whether the thumbnail and error views are visible. Touch
 * handling measures the distance between press and release itself, so only a near-stationary
 * gesture becomes a click and a drag does not.
 */
package com.raltarex.commonsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.raltarex.commonsdk.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class TikTokView extends FrameLayout implements IControlComponent {

    /**
     * Null until attach runs, and both click listeners dereference it, so clicks must not happen
     * before the component is attached.
     */
    public ControlWrapper controlWrapper;
    public final Group errorGroup;
    public final ImageView thumbView;
    public final TextView updateView;

    /**
     * All three constructors do identical work, so a change to the inflation or the listeners must
     * be made in each one. Inflating with attach true puts the layout's views directly under this
     * FrameLayout, so findViewById on this view finds them.
     */
    public TikTokView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.public_video_layout_tiktok_controller, this, true);
        errorGroup = findViewById(R.id.group_error);
        thumbView = findViewById(R.id.iv_thumb);
        updateView = findViewById(R.id.tv_update);
        //点击事件监听
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.togglePlay();
            }
        });
        // Tapping this text view asks the wrapper to replay, passing false, instead of toggling
        // play as the tap handler on the whole view does.
        updateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.replay(false);
            }
        });
        //存储控件的touchSlop(最小滑动距离，用来判断事件是滑动还是点击)
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.public_video_layout_tiktok_controller, this, true);
        errorGroup = findViewById(R.id.group_error);
        thumbView = findViewById(R.id.iv_thumb);
        updateView = findViewById(R.id.tv_update);
        //点击事件监听
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.togglePlay();
            }
        });
        updateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.replay(false);
            }
        });
        //存储控件的touchSlop(最小滑动距离，用来判断事件是滑动还是点击)
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.public_video_layout_tiktok_controller, this, true);
        errorGroup = findViewById(R.id.group_error);
        thumbView = findViewById(R.id.iv_thumb);
        updateView = findViewById(R.id.tv_update);
        //点击事件监听
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.togglePlay();
            }
        });
        updateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.replay(false);
            }
        });
        //存储控件的touchSlop(最小滑动距离，用来判断事件是滑动还是点击)
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    //手指按下的点为(downX, downY)
    public int downX, downY;
    //判定为拖动的最小移动像素数
    public final int touchSlop;

    /*
     * 将ControlComponent添加到ControlWrapper中时回调，通过此方法可以拿到ControlWrapper，
     * ControlWrapper是IControlComponent与BaseVideoController交互的桥梁，
     * 把ControlComponent添加到ControlWrapper中其实就是给BaseVideoController设置ControlComponent。
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Called by the controller when this component is added; it stores the bridge that the tap
        // handlers use.
        this.controlWrapper = controlWrapper;
    }

    /**
     * 获取ControlComponent的实体View也就是它自身
     */
    @Override
    public View getView() {
        return this;
    }

    /**
     * 当播放器状态发生变化，会回调此方法
     *
     * @param playerState 播放器状态
     */
    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * 当播放状态发生变化时会回调此方法
     */
    @Override
    public void onPlayStateChanged(int playState) {
        // Only error, idle, playing and paused change visibility; any other state leaves both
        // views as they were. Idle shows the thumbnail but leaves the error group untouched, so an
        // error overlay stays up until playing or paused hides it.
        switch (playState) {
            case VideoView.STATE_ERROR:
                thumbView.setVisibility(View.VISIBLE);
                errorGroup.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_IDLE:
                thumbView.setVisibility(View.VISIBLE);
                break;
            // Paused hides the thumbnail as well, so a paused video keeps showing the video
            // surface instead of the cover image.
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
                thumbView.setVisibility(View.GONE);
                errorGroup.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 滑动改变进度或音量，或者快进快退时，对应View的显示和隐藏
     *
     * @param show true显示，false隐藏
     * @param anim 透明度渐变动画
     */
    @Override
    public void onVisibilityChanged(boolean show, Animation anim) {

    }

    /**
     * 移动当前进度值或者拉动SeekBar时会回调此方法
     *
     * @param duration 视频总时长
     * @param position 当前时长
     */
    @Override
    public void setProgress(int duration, int position) {

    }

    /**
     * 当锁定状态发生改变时被回调
     *
     * @param isLocked 是否被锁定
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {

    }


    /**
     * Click detection is done by hand. DOWN records the point, UP compares it with the release
     * point, and performClick then fires the listener set in the constructor.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                //按住事件发生后执行代码的区域
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Returning true on DOWN is what makes this view receive the rest of the gesture,
                // including the UP it needs.
                return true;
            case MotionEvent.ACTION_UP:
                //抬起事件发生后执行代码的区域
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();
                // Movement on both axes must be strictly less than touchSlop. With a slop of 24
                // px, a press at (100, 100) and a release at (110, 95) moves 10 and 5, so it
                // clicks. A release at (100, 124) moves 24 on y, so it does not.
                if (Math.abs(moveX - downX) < touchSlop
                        && Math.abs(moveY - downY) < touchSlop) {
                    //当手指移动的坐标与手指按下时的坐标之差小于TouchSlop时，视为点击事件
                    performClick();
                }
                break;
        }
        // MOVE, UP and any other action return false; only DOWN claims the event.
        return false;
    }
}
