package app.image.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Accepts only http and https Uris. Loading is handed to whatever loader is given for GlideUrl.
 */
public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    public static final Set<String> SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<GlideUrl, Data> concreteLoader;

    public HttpUriLoader(ModelLoader<GlideUrl, Data> concreteLoader) {
        this.concreteLoader = concreteLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(
            Uri uri,
            int width,
            int height,
            Options options) {
        // The Uri is passed on in its string form. The cache key and fetcher both come from the
        // delegate.
        GlideUrl httpUrl = new GlideUrl(uri.toString());
        return concreteLoader.buildLoadData(httpUrl, width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    /** Factory for loading {@link InputStream}s from Http {@link android.net.Uri Uris}. */
    public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            // The delegate is looked up in the registry when this factory builds. A GlideUrl to
            // InputStream loader must be registered by then.
            return new HttpUriLoader<>(registry.build(GlideUrl.class, InputStream.class));
        }
    }
}
