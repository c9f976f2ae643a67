package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.R;

import app.engine.ImageEngine;
import app.lifecycle.ContextChecks;
import app.transform.CropTransformation;
import app.transform.RoundedCornerTransformation;

public class GlideImageLoader implements ImageEngine {

    public static final class InstanceHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }
    public GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ContextChecks.isValid(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImageResized(Context context, ImageView imageView, String url, int resizeX, int resizeY) {
        if (!ContextChecks.isValid(context)) {
            return;
        }
        Glide.with(context).load(url).override(resizeX, resizeY).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ContextChecks.isValid(context)) {
            return;
        }
        Glide.with(context).w();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ContextChecks.isValid(context)) {
            return;
        }
        Glide.with(context).x();
    }

    @Override
    public void loadCroppedImage(Context context, String url, ImageView imageView) {
        if (!ContextChecks.isValid(context)) {
            return;
        }
        Glide.with(context).load(url)
                .override(200, 200)
                .c()
                .R(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadRoundedThumbnail(Context context, String url, ImageView imageView) {
        if (!ContextChecks.isValid(context)) {
            return;
        }

        Glide.with(context).g().load(url)
                .override(180, 180)
                .f0(0.5f)
                .m0(new CropTransformation(), new RoundedCornerTransformation(8))
                .R(R.drawable.ps_image_placeholder)
                .into(imageView);
    }
}
