package app.transcode;

import a5.v_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import h5.u_2;

import t5.k_2;

import y4.i_2;

/**
 * An {@link app.transcode.ResourceTranscoder} that converts {@link Bitmap}s
 * into {@link android.graphics.drawable.BitmapDrawable}s.
 */
public class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    /**
     * Constructs a new {@link BitmapToDrawableTranscoder} using the given
     * {@link Resources}.
     *
     * @param resources The {@link Resources} to use to create a
     *     {@link BitmapDrawable}.
     */
    public BitmapToDrawableTranscoder(@NonNull Resources resources) {
        this.resources = k_2.d(resources);
    }

    @Override
    public v_2<BitmapDrawable> transcode(@NonNull v_2<Bitmap> toTranscode, @NonNull i_2 options) {
        return u_2.d(resources, toTranscode);
    }
}
