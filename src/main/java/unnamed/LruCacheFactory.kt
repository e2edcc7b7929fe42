/*
 * Supplier that builds a new LruCache with the configured max size on each call.
 */
package unnamed

import android.util.LruCache

class LruCacheFactory(private val maxSize: Int) : () -> LruCache<Any, Any> {
    override fun invoke(): LruCache<Any, Any> {
        return LruCache<Any, Any>(maxSize)
    }
}
