/*
 * Glide model loader whose data is the model itself: buildLoadData wraps the model in a fetcher
 * that returns it at once, keyed by an ObjectKey on the model. One shared loader instance and one
 * shared factory serve every model type through unchecked casts.
 */
package app.image.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/** Loader that hands the model back unchanged as its own data. */
public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader();

    /**
     * The cast is unchecked; it holds because the loader keeps no fields tied to the type.
     */
    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader<T>) INSTANCE;
    }

    @Deprecated
    public IdentityModelLoader() {
    }

    @Override
    public LoadData<Model> buildLoadData(Model model, int width, int height,
            Options options) {
        // Cache hits depend on the model's equals and hashCode, since the key wraps the model
        // directly.
        return new LoadData<>(new ObjectKey(model), new IdentityDataFetcher<>(model));
    }

    @Override
    public boolean handles(Model model) {
        // Accepts every model, so where it is registered it can claim models other loaders would
        // also take.
        return true;
    }

    public static class IdentityDataFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public IdentityDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public Class<Model> getDataClass() {
            // Taken from the model's runtime class, so a null model fails here.
            return (Class<Model>) model.getClass();
        }

        /**
         * Nothing is opened or started, so cleanup and cancel have nothing to release or stop.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public void loadData(
                Priority priority, DataCallback<? super Model> callback) {
            // Delivers synchronously on the calling thread, and there is no failure path.
            callback.onDataReady(model);
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class IdentityLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final IdentityLoaderFactory<?> INSTANCE = new IdentityLoaderFactory<>();

        public static <T> IdentityLoaderFactory<T> getInstance() {
            return (IdentityLoaderFactory<T>) INSTANCE;
        }

        @Deprecated
        public IdentityLoaderFactory() {
        }

        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory registry) {
            // The registry is not consulted; every build returns the same shared loader.
            return IdentityModelLoader.getInstance();
        }
    }
}
