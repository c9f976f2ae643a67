package app.transcode;

import a5.v_2;

import y4.i_2;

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
    v_2<R> transcode(v_2<Z> toTranscode, i_2 options);
}
