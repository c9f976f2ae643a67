package app.transcode;

import a5.v_2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b5.d_2;

import y4.i_2;

/**
 * An {@link app.transcode.ResourceTranscoder} that handles transcoding
 * {@link android.graphics.drawable.BitmapDrawable}s or {@link Drawable}s to
 * {@code byte[]} by delegating to the appropriate
 * {@link app.transcode.ResourceTranscoder} based on the type of the
 * resource's contents.
 */
public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final d_2 bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<l5.c_2, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(
            @NonNull d_2 bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
            @NonNull ResourceTranscoder<l5.c_2, byte[]> gifDrawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapBytesTranscoder;
        this.gifTranscoder = gifDrawableBytesTranscoder;
    }

    @Nullable
    @Override
    public v_2<byte[]> transcode(@NonNull v_2<Drawable> toTranscode, @NonNull i_2 options) {
        Drawable toTranscodeData = toTranscode.get();
        if (toTranscodeData instanceof BitmapDrawable) {
            return bitmapTranscoder.transcode(
                    h5.e_2.d(((BitmapDrawable) toTranscodeData).getBitmap(), bitmapPool), options);
        } else if (toTranscodeData instanceof l5.c_2) {
            return gifTranscoder.transcode(castToGif(toTranscode), options);
        } else {
            return null;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static v_2<l5.c_2> castToGif(v_2<Drawable> toCast) {
        // Only called after the drawable was checked to be an l5.c_2.
        return (v_2<l5.c_2>) (v_2) toCast;
    }
}
