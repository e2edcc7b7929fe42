package unnamed

/**
 * Reads the business return code from a response body; null when the body carries none.
 */
interface ReturnCodeParser {
    fun parse(respBody: String): Int?
}
