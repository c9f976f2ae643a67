/*
 * Compresses a decoded Bitmap into a byte array using the configured format and quality (JPEG at
 * 100 by default), then releases the bitmap resource.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Quality runs from 0 to 100, and lossless formats such as PNG ignore it.
        toTranscode.get().compress(format, quality, os);
        // Recycling is only done after compression has copied the pixels into the stream; the
        // bitmap must not be used afterwards.
        toTranscode.recycle();
        return new com.bumptech.glide.load.resource.bytes.BytesResource(os.toByteArray());
    }
}
