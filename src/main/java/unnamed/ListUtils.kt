package unnamed

object ListUtils {
    /** The text, or an empty one for null. */
    @JvmStatic
    fun nonNullOrEmpty(text: String?): String = text ?: ""
}
