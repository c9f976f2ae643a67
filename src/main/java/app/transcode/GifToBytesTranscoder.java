package app.transcode;

import a5.v_2;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

import y4.i_2;

/**
 * An {@link app.transcode.ResourceTranscoder} that converts {@link l5.c_2}s
 * into {@code byte[]}s.
 */
public class GifToBytesTranscoder implements ResourceTranscoder<l5.c_2, byte[]> {
    @Override
    public v_2<byte[]> transcode(@NonNull v_2<l5.c_2> toTranscode, @NonNull i_2 options) {
        l5.c_2 drawable = toTranscode.get();
        ByteBuffer byteBuffer = drawable.c();
        return new i5.b_2(t5.a_2.e(byteBuffer));
    }
}
