package unnamed

/**
 * String joins of the express screens.
 */
object StringUtils {
    @JvmStatic
    fun concat(first: String?, second: String?): String = (first ?: "") + (second ?: "")

    /**
     * Appends the text and the separator to the builder, or nothing for empty text, and gives the
     * builder's whole content.
     */
    @JvmStatic
    fun join(builder: StringBuilder, text: String?, separator: String): String {
        if (!text.isNullOrEmpty()) {
            builder.append(text).append(separator)
        }
        return builder.toString()
    }

    @JvmStatic
    fun newBuilder(start: String?): StringBuilder = StringBuilder(start ?: "")
}
