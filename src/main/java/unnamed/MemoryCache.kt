/*
 * String-keyed LRU cache holding up to size entries (default 30); reads and writes are
 * synchronized on the cache object.
 */
package unnamed

import android.util.LruCache

class MemoryCache<T>(size: Int = 30) {

    val cache: LruCache<String, T> by createLazy { LruCache<String, T>(size) }

    fun snapshot2(): Map<String, T> {
        synchronized(cache) {
            return cache.snapshot()
        }
    }

    fun put2(key: String, value: T) {
        // Writes are silently dropped until AppContextHolder3 reports it is initialized.
        if (!AppContextHolder3.initialized) return
        synchronized(cache) {
            cache.put(key, value)
        }
    }
}
