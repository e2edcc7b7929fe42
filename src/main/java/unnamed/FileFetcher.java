/*
 * Contract to fetch a file by CacheKey through a callback, or to resolve its File directly.
 */
package unnamed;

import java.io.File;

public interface FileFetcher {

    void fetch(CacheKey cacheKey, Callback callback);

    File resolveFile(CacheKey cacheKey);

    interface Callback {
    }

    interface Listener {
    }
}
