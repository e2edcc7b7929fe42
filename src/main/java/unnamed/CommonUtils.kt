package unnamed

object CommonUtils {
    fun toPrintJsonString(value: Any?): String = GsonProvider.gson.toJson(value)
}
