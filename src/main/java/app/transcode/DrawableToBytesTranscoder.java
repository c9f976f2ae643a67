/*
 * Turns a drawable resource into bytes by checking the drawable's runtime class and passing it to
 * one of two delegates: bitmap drawables go to the bitmap transcoder, GIF drawables to the GIF
 * transcoder. Any other drawable type returns null, so callers must handle a null result.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.Options;

/**
 * An {@link app.transcode.ResourceTranscoder} that handles transcoding
 * {@link android.graphics.drawable.BitmapDrawable}s or {@link Drawable}s to
 * {@code byte[]} by delegating to the appropriate
 * {@link app.transcode.ResourceTranscoder} based on the type of the
 * resource's contents.
 */
public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * This pool is passed to BitmapResource.obtain so the bitmap inside the new resource can go
     * back to the pool when that resource is recycled.
     */
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
            @NonNull ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> gifDrawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapBytesTranscoder;
        this.gifTranscoder = gifDrawableBytesTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable toTranscodeData = toTranscode.get();
        if (toTranscodeData instanceof BitmapDrawable) {
            // The bitmap is wrapped in a new Resource for the bitmap transcoder, which recycles
            // that wrapper, not the original Drawable resource.
            return bitmapTranscoder.transcode(
                    com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(((BitmapDrawable) toTranscodeData).getBitmap(), bitmapPool), options);
        } else if (toTranscodeData instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            return gifTranscoder.transcode(castToGif(toTranscode), options);
        } else {
            // A ColorDrawable or any other non-bitmap, non-GIF drawable ends up here.
            return null;
        }
    }

    /**
     * Generics are invariant, so Resource<Drawable> cannot be cast straight to
     * Resource<GifDrawable>. Going through the raw type compiles, but nothing checks the type at
     * runtime.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Resource<com.bumptech.glide.load.resource.gif.GifDrawable> castToGif(Resource<Drawable> toCast) {
        // Only called after the drawable was checked to be an com.bumptech.glide.load.resource.gif.GifDrawable.
        return (Resource<com.bumptech.glide.load.resource.gif.GifDrawable>) (Resource) toCast;
    }
}
