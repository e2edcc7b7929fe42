package unnamed

/**
 * The object as JSON, written by the shared Gson.
 */
fun toJsonString(value: Any?): String = GsonProvider.gson.toJson(value)

@JvmName("asJsonString")
fun Any.toJsonString(): String = toJsonString(this as Any?)
