/*
 * Lazily builds the log-upload failure message for the given date.
 */
package unnamed

class UploadLogFailureMessage2(private val date: String) : (() -> String) {

    override fun invoke(): String {
        return "upload log[$date] fail because get retrofit failed."
    }
}
