/*
 * Acts as a chooser for the source of a profile image and reports the user's pick back to the
 * caller. The pick goes out with RESULT_OK and an int "result" extra: 1 for taking a picture, 2
 * for the album and 3 for the system avatars. The system-avatar option is shown only when the
 * haveSysHead route parameter is true. A touch released above the ll002 panel closes the screen
 * with no result set.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.mobilebus.main.R;

import app.util.Logger;
import app.util.SafeClickListener;

@Route(path = "/HOME/SelectHeadImgActivity")
public class SelectHeadImgActivity extends Activity {
    public static final String TAG = "SelectHeadImgActivity";
    @Autowired
    public boolean haveSysHead = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_select_head_img);

        // Must come before initViews, which reads haveSysHead to decide whether the system-avatar
        // option is visible.
        ARouter.getInstance().inject(this);

        initViews();
    }

    public final void initViews() {
        if (!haveSysHead) {
            findViewById(R.id.tv_sys_heads).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_sys_heads).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.tv_select_from_album).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent data = new Intent();
                data.putExtra("result", 2);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        findViewById(R.id.tv_take_pictures).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent data = new Intent();
                data.putExtra("result", 1);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        findViewById(R.id.tv_sys_heads).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent data = new Intent();
                data.putExtra("result", 3);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The panel is taken to sit at the bottom of the display. With a 1920-pixel display and a
        // 600-pixel panel, a release at y below 1320 counts as outside it.
        int h = findViewById(R.id.ll002).getHeight();
        Logger.logVerbose(TAG, "event.getAction() = " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:

                if (event.getY() < getWindowManager().getDefaultDisplay().getHeight() - h) {
                    // Closing this way sets no result, and the close animation is used.
                    finish();
                    overridePendingTransition(R.anim.main_activity_empty, R.anim.main_activity_close);
                }

                // ACTION_UP is always consumed, whether or not the screen closed.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
