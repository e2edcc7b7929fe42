/*
 * Builds a browser-failure log message lazily, only when invoked; a null exception message is
 * appended as "null".
 */
package unnamed

class OpenBrowserErrorMessage(val url: String, val exception: Exception) : () -> String {
    override fun invoke(): String {
        return StringBuilder("open system browser error. url=")
            .append(url)
            .append(",  e=")
            .append(exception.message)
            .toString()
    }
}
