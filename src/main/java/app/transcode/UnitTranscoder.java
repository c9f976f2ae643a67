package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

/**
 * A simple {@link app.transcode.ResourceTranscoder} that does nothing and returns its input.
 *
 * @param <Z> The type of the resource being transcoded and returned.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final app.transcode.UnitTranscoder<?> IDENTITY = new app.transcode.UnitTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) IDENTITY;
    }

    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
