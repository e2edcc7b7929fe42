/*
 * Lazily builds a log text naming the failed upload date and exception message.
 */
package unnamed

internal class UploadErrorMessage(
    val date: String,
    val exception: Exception
) :
    Function0<String> {
    override fun invoke(): String {
        return "upload log[$date] error. msg = ${exception.message}."
    }
}
