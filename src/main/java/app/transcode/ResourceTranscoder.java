package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

/**
 * An interface for transforming the decoded types.
 *
 * @param <Z> The type of the resource that will be transcoded.
 * @param <R> The type of the resource that will be returned.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Transforms a given resource into a new resource of a different type.
     *
     * @param toTranscode The resource to transform.
     * @param options The set of options being used to load the data for
     *                {@code toTranscode}
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
