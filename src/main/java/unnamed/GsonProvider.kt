/*
 * Lazily creates two Gson instances and caches each one: a plain one and one that serializes
 * complex map keys. Each is built on first access and reused after that.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {

    private var cachedGson: Gson? = null
    private var cachedDefaultGson: Gson? = null

    val gson: Gson
        get() {
            var g = cachedGson
            if (g == null) {
                g = Gson()
                cachedGson = g
            }
            return g
        }

    val defaultGson: Gson
        get() {
            var g = cachedDefaultGson
            if (g == null) {
                val builder = GsonBuilder()
                // Map keys that are objects are written as JSON arrays of key-value pairs instead
                // of their toString value.
                builder.enableComplexMapKeySerialization()
                g = builder.create()
                cachedDefaultGson = g
            }
            return g
        }
}
