/*
 * Receives a data fetcher's outcome for a FetchGenerator and forwards it to the generator's
 * callback as a failure, as ready data, or as a reschedule after keeping the data to cache.
 */
package unnamed;

public class ImageFetchCallback implements DataFetcher.Callback<Object> {
    public final FetchGenerator owner;
    public final ModelLoader.LoadData request;

    public ImageFetchCallback(FetchGenerator generator, ModelLoader.LoadData loadData) {
        this.owner = generator;
        this.request = loadData;
    }

    @Override
    public void onLoadFailed(Exception exc) {
        ModelLoader.LoadData current = this.owner.currentLoadData;
        // Only the load the generator is currently running counts; results from a replaced load
        // are dropped, compared by reference.
        if (current != null && current == this.request) {
            this.owner.callback.onFetchFailed(this.owner.originalKey, exc, this.request.fetcher, this.request.fetcher.getDataSource());
        }
    }

    @Override
    public void onDataReady(Object obj) {
        ModelLoader.LoadData current = this.owner.currentLoadData;
        if (current != null && current == this.request) {
            FetchGenerator generator = this.owner;
            ModelLoader.LoadData loadData = this.request;
            CachePolicy cachePolicy = generator.helper.cachePolicy;
            // Non-null data whose source the cache policy accepts is kept in dataToCache and the
            // work is rescheduled instead of delivered now.
            if (obj != null && cachePolicy.isDataCacheable(loadData.fetcher.getDataSource())) {
                generator.dataToCache = obj;
                generator.callback.reschedule();
                return;
            }
            // Otherwise the data, which may be null, goes straight to onFetchReady with the source
            // key and the original key.
            generator.callback.onFetchReady(loadData.sourceKey, obj, loadData.fetcher, loadData.fetcher.getDataSource(), generator.originalKey);
        }
    }
}
