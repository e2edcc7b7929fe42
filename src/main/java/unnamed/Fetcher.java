/*
 * A fetcher yields one T or throws IOException, and cleanup releases it; a factory reports its
 * model class and builds a fetcher for each key.
 */
package unnamed;

import java.io.IOException;

/**
 * Base interface for fetchers.
 */
public interface Fetcher<T> {
    T fetch() throws IOException;

    void cleanup();

    interface FetcherFactory<T> {

        Class<T> getModelClass();

        Fetcher<T> build(T key);
    }
}
