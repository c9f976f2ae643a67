package app.transcode;

import a5.v_2;

import androidx.annotation.NonNull;

import y4.i_2;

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
    public v_2<Z> transcode(@NonNull v_2<Z> toTranscode, @NonNull i_2 options) {
        return toTranscode;
    }
}
