/*
 * Supplies the throwable's message, or a fixed fallback text when that message is null.
 */
package unnamed

class RxErrorMessageLambda(private val error: Throwable) : Function0<String> {

    override fun invoke(): String {
        return error.message ?: "RxJavaPlugins global error"
    }

}
