/*
 * Adapts Glide to the picture selector's ImageEngine interface, so that library draws thumbnails,
 * previews and album covers through Glide. Each method first checks the context with
 * assertValidRequest and returns quietly if the check fails, so no Glide request starts for that
 * context. One shared instance is available through getInstance.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageLoader implements ImageEngine {

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, and class
     * initialisation makes that creation thread-safe.
     */
    public static final class InstanceHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }
    /**
     * The constructor is public, so other instances can exist besides the shared one.
     */
    public GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int resizeX, int resizeY) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override decodes at exactly resizeX by resizeY pixels instead of the view's size.
        Glide.with(context).load(url).override(resizeX, resizeY).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at 200 by 200, are centre-cropped to fill the cell, and show the
        // placeholder until the image arrives.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // Requests a bitmap at 180 by 180, and sizeMultiplier 0.5 halves that to about 90 by 90.
        // Centre-crop runs before the 8-pixel rounded corners, so the corners are cut on the
        // cropped square.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }
}
