package unnamed

fun Any.toJson(): String {
    return GsonProvider.gson.j(this)
}

/**
 * Same as toJson but serialises through defaultGson instead of gson.
 */
fun Any.toPrintJson(): String {
    return GsonProvider.defaultGson.j(this)
}
