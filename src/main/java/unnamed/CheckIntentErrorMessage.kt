/*
 * Builds a log message containing the throwable's string form, but only when it is invoked.
 */
package unnamed

class CheckIntentErrorMessage(val throwable: Throwable) : () -> String {
	override fun invoke(): String {
		return "checkIntentValid error:$throwable"
	}
}
