/*
 * Message supplier for a failed log upload; a null code or msg prints as "null", as in "code =
 * null, msg = null.".
 */
package unnamed

class UploadLogFailureMessage(
    private val date: String,
    private val code: Int?,
    private val msg: String?
) : () -> String {

    override fun invoke(): String = buildString {
        append("upload log[").append(date).append("] fail. code = ").append(code).append(", msg = ")
        append(msg)
        append('.')
    }

}
