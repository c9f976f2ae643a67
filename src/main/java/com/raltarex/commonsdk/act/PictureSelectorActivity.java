package com.raltarex.commonsdk.act;

import app.media.b_2;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.base.MBBaseFragmentActivity;
import com.raltarex.commonsdk.databinding.PublicActivityPictureSelectorBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import app.image.GlideImageLoader;

import la.k_2;

import w9.e_2;

/**
 * Hosts the picker fragment and returns the chosen media to the caller under the "data" extra with
 * RESULT_OK.
 */
@Route(path = "/COMMON/PictureSelectorAct")
public class PictureSelectorActivity  extends MBBaseFragmentActivity<PublicActivityPictureSelectorBinding> implements v9.c_2 {
public final String TAG = PictureSelectorActivity.class.getSimpleName();
    // Fills in a missing width or height for each selected media and builds a description of it.
    public final void processSelectedMedia(ArrayList<LocalMedia> selectedMedia) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Result").append("\n");
        // Media whose B() or p() is 0 get both z0 and m0 rewritten from k_2; media matching
        // neither d_2 check keep their values unchanged.
        for (LocalMedia media : selectedMedia) {
            if (media.B() == 0 || media.p() == 0) {
                if (w9.d_2.h(media.r())) {
                    b_2 imageExtraInfo = k_2.f(this, media.v());
                    media.z0(imageExtraInfo.c());
                    media.m0(imageExtraInfo.b());
                } else if (w9.d_2.i(media.r())) {
                    b_2 videoExtraInfo = k_2
                            .l(u9.b_2.c().b(), media.v());
                    media.z0(videoExtraInfo.c());
                    media.m0(videoExtraInfo.b());
                }
            }

            stringBuilder.append(media.d()).append("\n");
            String tip = "\u6587\u4ef6\u540d: " + media.o();
            tip = "\u662f\u5426\u538b\u7f29:" + media.L();
            tip = "\u538b\u7f29:" + media.h();
            tip = "\u539f\u56fe:" + media.v();
            tip = "\u7edd\u5bf9\u8def\u5f84:" + media.x();
            tip = "\u662f\u5426\u88c1\u526a:" + media.M();
            tip = "\u88c1\u526a:" + media.l();
            tip = "\u662f\u5426\u5f00\u542f\u539f\u56fe:" + media.Q();
            tip = "\u539f\u56fe\u8def\u5f84:" + media.t();
            tip = "\u6c99\u76d2\u8def\u5f84:" + media.y();
            tip = "\u539f\u59cb\u5bbd\u9ad8: " + media.B() + "x" + media.p();
            tip = "\u88c1\u526a\u5bbd\u9ad8: " + media.j() + "x" + media.i();
            tip = "\u6587\u4ef6\u5927\u5c0f: " + media.z();
        }
    }

    /**
     * These defaults apply when the launching intent lacks "picCount", "videoCount" or
     * "selectMimeType".
     */
    @Autowired
    public int maxPicCount = 6;
    @Autowired
    public int maxVideoCount = 0;
    @Autowired
    public int mimeType = e_2.a();

    @Override
    public void initTitle() {

    }

    @Override
    public void initData() {
        q9.b_2 fragment = v9.k_2.a(this)
                .d(mimeType)
                .b(GlideImageLoader.getInstance())

                .c(maxPicCount)// max image count
                .d(maxVideoCount)// max video count

                .a();
        // The fragment is attached under the tag a2(), and g() receives that same value.
        t0().l()
                .c(R.id.fragment_container, fragment,
                        fragment.a2())
                .g(fragment.a2())
                .j();
    }

    @Override
    public void onBackPressed() {
        // finish() runs after the default handling, so one back press always closes this activity,
        // whatever super did.
        super.onBackPressed();
        finish();
    }

    @Override
    public void Y(v9.f_2.o activityResult) {
        // A null result sets nothing, so the caller gets Android's default RESULT_CANCELED with no
        // data.
        if (activityResult == null) {
            finish();
            return;
        }
        if (activityResult.a == Activity.RESULT_OK) {
            ArrayList<LocalMedia> result = v9.k_2.c(activityResult.b);
            // processSelectedMedia updates the same LocalMedia objects that go into the intent, so
            // the caller sees the filled-in values.
            processSelectedMedia(result);
            Intent intent=new Intent();
            intent.putExtra("data",result);
            setResult(Activity.RESULT_OK,intent);
        } else if (activityResult.a == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED);
        }
        // Any code other than OK or CANCELED also finishes without setResult, which the caller
        // sees as RESULT_CANCELED.
        finish();
    }
}
