/*
 * Adapts file Uris whose path begins with android_asset into asset loads: handles filters the Uri,
 * buildLoadData strips the fixed prefix to get a path relative to the assets root, and a pluggable
 * AssetFetcherFactory turns that path into a fetcher for the wanted data type. Each of the two
 * nested factories is both the ModelLoaderFactory that builds the loader and the
 * AssetFetcherFactory the loader calls back into, so build passes itself in.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * Loads data from asset Uris.
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {

    private static final int ASSET_PATH_SEGMENT_INDEX = 0;
    private static final String ANDROID_ASSET = "android_asset";
    private static final String ASSET_SCHEME = ContentResolver.SCHEME_FILE;

    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> fetcherFactory;


    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public boolean handles(Uri model) {
        return ASSET_SCHEME.equals(model.getScheme())
                && !model.getPathSegments().isEmpty()
                && ANDROID_ASSET.equals(model.getPathSegments().get(ASSET_PATH_SEGMENT_INDEX));
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height, DecodeOptions options) {
        // We expect the first segment of the uri to be android_asset
        String assetPath = uri.toString().substring(ASSET_PREFIX_LENGTH);
        // The UriFetcher wraps the full Uri, while the real fetch uses the stripped asset path.
        return new LoadData<>(
                new UriFetcher(uri),
                fetcherFactory.createFetcher(assetManager, assetPath));
    }

    /**
     * "file" + ":///" + "android_asset/" is 4 + 4 + 14 = 22 characters; as a static field it is
     * set before any instance method runs, despite being declared below them.
     */
    private static final int ASSET_PREFIX_LENGTH =
            (ASSET_SCHEME + ":///" + "android_asset/").length();

    /**
     * Creates fetchers that load data from asset paths.
     *
     * @param <Data> The type of data that will be obtained for assets (InputStreams, FileDescriptors
     *               etc).
     */
    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> createFetcher(AssetManager assetManager, String assetPath);
    }

    public static class AssetStreamFactory
            implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<InputStream> createFetcher(AssetManager assetManager, String assetPath) {
            return new AssetInputStreamFetcher(assetManager, assetPath);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Supplies this factory's AssetManager, which the loader later hands back to
            // createFetcher.
            return new AssetUriLoader<>(assetManager, this);
        }
    }

    /**
     * Factory for loading {@link android.os.ParcelFileDescriptor}s from asset Uris.
     */
    public static class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            AssetFetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> createFetcher(AssetManager assetManager,
                                                               String assetPath) {
            return new AssetFileDescriptorFetcher(assetManager, assetPath);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<>(assetManager, this);
        }
    }
}
