/*
 * Hosts a PictureSelectorFragment as a routed screen and returns the chosen media to the caller.
 * The picture and video limits and the mime type arrive in public fields, and initData uses them
 * to build the fragment and attach it to fragment_container. When the fragment reports completion
 * through onSelectFinish, the selected list goes through processSelectedMedia so that missing
 * sizes are filled in. The list is then put in the result intent under "data", and the activity
 * finishes.
 */
package com.raltarex.commonsdk.act;

import com.luck.picture.lib.entity.MediaExtraInfo;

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

import com.luck.picture.lib.utils.MediaUtils;

import com.luck.picture.lib.config.SelectMimeType;

@Route(path = "/COMMON/PictureSelectorAct")
public class PictureSelectorActivity  extends MBBaseFragmentActivity<PublicActivityPictureSelectorBinding> implements com.luck.picture.lib.basic.IBridgePictureBehavior {
public final String TAG = PictureSelectorActivity.class.getSimpleName();
    // Fills in a missing width or height for each selected media and builds a description of it.
    public final void processSelectedMedia(ArrayList<LocalMedia> selectedMedia) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Result").append("\n");
        // Media whose width or height is 0 get both rewritten from MediaUtils; media that are
        // neither image nor video keep their values unchanged.
        for (LocalMedia media : selectedMedia) {
            // The media objects are changed in place, so the same list later put into the result
            // intent carries the filled sizes. An image is measured with this activity as context,
            // and a video with the library's application context.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (com.luck.picture.lib.config.PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (com.luck.picture.lib.config.PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils
                            .getVideoSize(com.luck.picture.lib.app.PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }

            // Each media adds its available path and a line break under the "Result" header line.
            stringBuilder.append(media.getAvailablePath()).append("\n");
            String tip = "\u6587\u4ef6\u540d: " + media.getFileName();
            tip = "\u662f\u5426\u538b\u7f29:" + media.isCompressed();
            tip = "\u538b\u7f29:" + media.getCompressPath();
            tip = "\u539f\u56fe:" + media.getPath();
            tip = "\u7edd\u5bf9\u8def\u5f84:" + media.getRealPath();
            tip = "\u662f\u5426\u88c1\u526a:" + media.isCut();
            tip = "\u88c1\u526a:" + media.getCutPath();
            tip = "\u662f\u5426\u5f00\u542f\u539f\u56fe:" + media.isOriginal();
            tip = "\u539f\u56fe\u8def\u5f84:" + media.getOriginalPath();
            tip = "\u6c99\u76d2\u8def\u5f84:" + media.getSandboxPath();
            tip = "\u539f\u59cb\u5bbd\u9ad8: " + media.getWidth() + "x" + media.getHeight();
            tip = "\u88c1\u526a\u5bbd\u9ad8: " + media.getCropImageWidth() + "x" + media.getCropImageHeight();
            tip = "\u6587\u4ef6\u5927\u5c0f: " + media.getSize();
        }
    }

    /**
     * These values are kept when the launching intent carries no matching extra. They become the
     * fragment's maximum image and video selection counts and the gallery mime filter.
     */
    @Autowired
    public int maxPicCount = 6;
    @Autowired
    public int maxVideoCount = 0;
    @Autowired
    public int mimeType = SelectMimeType.ofAll();

    @Override
    public void initTitle() {

    }

    @Override
    public void initData() {
        // Reads the injected fields, so they must be set before this runs; images in the gallery
        // are loaded through GlideImageLoader.
        com.luck.picture.lib.PictureSelectorFragment fragment = com.luck.picture.lib.basic.PictureSelector.create(this)
                .openGallery(mimeType)
                .setImageEngine(GlideImageLoader.getInstance())

                .setMaxSelectNum(maxPicCount)// max image count
                .setMaxVideoSelectNum(maxVideoCount)// max video count

                .build();
        // The fragment is attached under its tag, and the back stack entry gets that same value.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment,
                        fragment.getFragmentTag())
                .addToBackStack(fragment.getFragmentTag())
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Because the fragment sits on the back stack, super alone would only pop it and leave an
        // empty container; finish closes the screen in the same press.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onSelectFinish(com.luck.picture.lib.basic.PictureCommonFragment.SelectorResult activityResult) {
        // A null result closes the screen without calling setResult, so the caller gets the
        // activity's default result, RESULT_CANCELED.
        if (activityResult == null) {
            finish();
            return;
        }
        if (activityResult.mResultCode == Activity.RESULT_OK) {
            ArrayList<LocalMedia> result = com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(activityResult.mResultData);
            // Sizes are filled in before the list is put into the intent, so the caller receives
            // the measured width and height for media that had a zero width or height.
            processSelectedMedia(result);
            Intent intent=new Intent();
            intent.putExtra("data",result);
            setResult(Activity.RESULT_OK,intent);
        } else if (activityResult.mResultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED);
        }
        // Any other result code reaches this point and finishes without calling setResult.
        finish();
    }
}
