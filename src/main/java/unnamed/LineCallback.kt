package unnamed

/**
 * Receives a text file one line at a time.
 */
fun interface LineCallback {
    fun onLine(line: String)
}
