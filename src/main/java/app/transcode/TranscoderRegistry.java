package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that maintains a collection of {@link app.transcode.ResourceTranscoder}s and
 * resource classes that they can convert from and to. {@link app.transcode.ResourceTranscoder}s
 * will be returned in the same order they were registered.
 *
 */
public class TranscoderRegistry {
    public final List<Entry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns the {@link app.transcode.ResourceTranscoder} already
     * registered for the given transcode resource classes that can transcode to {@code transcodedClass}
     * resources and that are assignable to the {@code toTranscodeClass}.
     *
     *
     * @param <Z> The subclass of {@code toTranscodeClass}.
     * @param <R> The type of converted resource.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> toTranscodeClass,
                                                                      @NonNull Class<R> transcodedClass) {
        if (transcodedClass.isAssignableFrom(toTranscodeClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }
        for (Entry<?, ?> entry : transcoders) {
            if (entry.matches(toTranscodeClass, transcodedClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + toTranscodeClass + "" + transcodedClass);
    }

    /**
     * Returns an ordered list of {@code transcodedClass} resource classes for which there are
     * transcoders that can transcode from {@code toTranscodeClass} to {@code
     * transcodedClass}.
     *
     *
     * @param <Z> The type of the resource that will be transcoded.
     * @param <R> The type of the resource that will be returned.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> toTranscodeClass,
                                                                  @NonNull Class<R> transcodedClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        if (transcodedClass.isAssignableFrom(toTranscodeClass)) {
            // This is an identity transform.
            transcodeClasses.add(transcodedClass);
            return transcodeClasses;
        }
        for (Entry<?, ?> entry : transcoders) {
            if (entry.matches(toTranscodeClass, transcodedClass)
                    && !transcodeClasses.contains(entry.transcodedClass)) {
                transcodeClasses.add((Class<R>) entry.transcodedClass);
            }
        }
        return transcodeClasses;
    }

    /**
     * Register a {@link app.transcode.ResourceTranscoder} to convert resources
     * from {@code toTranscodeClass} to {@code transcodedClass}.
     *
     * @param <Z> The type of the resource that will be transcoded.
     * @param <R> The type of the resource that will be returned.
     */
    public synchronized <Z, R> void register(@NonNull Class<Z> toTranscodeClass,
                                             @NonNull Class<R> transcodedClass,
                                             @NonNull ResourceTranscoder<Z, R> transcoder) {
        transcoders.add(new Entry<>(toTranscodeClass, transcodedClass, transcoder));
    }

    public static final class Entry<Z, R> {
        public final Class<Z> sourceClass;
        @NonNull
        public final Class<R> transcodedClass;
        @NonNull
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(@NonNull Class<Z> sourceClass, @NonNull Class<R> transcodedClass,
              @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }

        public boolean matches(@NonNull Class<?> toTranscodeClass, @NonNull Class<?> transcodedClass) {
            return this.sourceClass.isAssignableFrom(toTranscodeClass)
                    && transcodedClass.isAssignableFrom(this.transcodedClass);
        }
    }
}
