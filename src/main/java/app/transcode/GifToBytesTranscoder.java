/*
 * Produces the GIF's encoded bytes from the buffer the GifDrawable holds, not by re-encoding its
 * frames.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;

/**
 * An {@link app.transcode.ResourceTranscoder} that converts {@link com.bumptech.glide.load.resource.gif.GifDrawable}s
 * into {@code byte[]}s.
 */
public class GifToBytesTranscoder implements ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<com.bumptech.glide.load.resource.gif.GifDrawable> toTranscode, @NonNull Options options) {
        com.bumptech.glide.load.resource.gif.GifDrawable drawable = toTranscode.get();
        // getBuffer returns the source data the drawable was decoded from, and
        // ByteBufferUtil.toBytes turns it into the array handed back.
        ByteBuffer byteBuffer = drawable.getBuffer();
        return new com.bumptech.glide.load.resource.bytes.BytesResource(com.bumptech.glide.util.ByteBufferUtil.toBytes(byteBuffer));
    }
}
