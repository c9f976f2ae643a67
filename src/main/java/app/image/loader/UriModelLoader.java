/*
 * Glide model loader for Uris whose scheme is file, content or android.resource, turning each such
 * Uri into a fetcher chosen by a UriFetcherOpener. Each of the three nested factories is also its
 * own opener. build passes the factory into a new UriModelLoader, and buildLoadData later calls
 * back into its open to create a ContentResolver-based fetcher for an InputStream, a
 * ParcelFileDescriptor or an AssetFileDescriptor. The cache key is an ObjectKey on the Uri.
 */
package app.image.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/** Loads data for {@link Uri Uris} with a file, content or android.resource scheme. */
public class UriModelLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Matched against Uri.getScheme by exact string, so a scheme in other letter case, or a Uri
     * with no scheme, is not handled.
     */
    public static final Set<String> SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(
                                    ContentResolver.SCHEME_FILE,
                                    ContentResolver.SCHEME_CONTENT,
                                    ContentResolver.SCHEME_ANDROID_RESOURCE)));

    /**
     * Decides which fetcher, and so which data type, a load produces; the loader itself never uses
     * a ContentResolver.
     */
    public final UriFetcherOpener<Data> opener;

    public UriModelLoader(UriFetcherOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public LoadData<Data> buildLoadData(
            Uri uri,
            int width,
            int height,
            Options options) {
        // Equal Uris give equal keys, whatever width, height or options are requested.
        return new LoadData<>(new ObjectKey(uri), opener.open(uri));
    }

    @Override
    public boolean handles(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    /** Factory for loading {@link InputStream}s from {@link android.net.Uri Uris}. */
    public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            UriFetcherOpener<InputStream> {
        public final ContentResolver contentResolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            // The registry is ignored; the new loader calls back into this factory's open for each
            // Uri.
            return new UriModelLoader<>(this);
        }

        @Override
        public DataFetcher<InputStream> open(Uri uri) {
            // Reads the Uri as an InputStream through the stored ContentResolver.
            return new StreamLocalUriFetcher(contentResolver, uri);
        }
    }

    /** Factory for loading {@link ParcelFileDescriptor}s from {@link Uri Uris}. */
    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            UriFetcherOpener<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory registry) {
            return new UriModelLoader<>(this);
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> open(Uri uri) {
            // Same Uri handling as StreamFactory, but the fetcher delivers a ParcelFileDescriptor.
            return new FileDescriptorLocalUriFetcher(contentResolver, uri);
        }
    }

    /**
     * Follows the same pattern as the other two factories, delivering AssetFileDescriptor data;
     * unlike them, this class is final.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            UriFetcherOpener<AssetFileDescriptor> {
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory registry) {
            return new UriModelLoader<>(this);
        }

        @Override
        public DataFetcher<AssetFileDescriptor> open(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }
    }

    /**
     * Single-method hook that lets one loader class serve several data types; the three factories
     * above implement it.
     */
    public interface UriFetcherOpener<Data> {
        DataFetcher<Data> open(Uri uri);
    }
}
