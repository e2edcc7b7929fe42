/*
 * Builds the log line for an upload; for example, the date "abc" gives "upload log[abc] success."
 */
package unnamed

class UploadSuccessMessage(
    private val date: String
) : () -> String {
    override fun invoke(): String {
        return buildString {
            append("upload log[")
            append(date)
            append("] success.")
        }
    }
}
