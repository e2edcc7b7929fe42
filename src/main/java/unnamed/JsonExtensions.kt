/*
 * Serializes any object to JSON with one of two shared Gson instances.
 */
package unnamed

fun Any.toJson(): String {
    return GsonProvider.gson.toJson(this)
}

fun Any.toPrintJson(): String {
    return GsonProvider.defaultGson.toJson(this)
}
