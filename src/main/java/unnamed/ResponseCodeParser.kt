package unnamed

/**
 * Reads the return code out of a response body; null when the body carries none.
 */
interface ResponseCodeParser {
    fun parse(respBody: String): Int?
}
