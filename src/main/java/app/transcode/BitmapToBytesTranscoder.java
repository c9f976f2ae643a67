package app.transcode;

import a5.v_2;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import y4.i_2;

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
    public v_2<byte[]> transcode(v_2<Bitmap> toTranscode, i_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        toTranscode.recycle();
        return new i5.b_2(os.toByteArray());
    }
}
