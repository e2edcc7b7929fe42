/*
 * Builds, only when invoked, a log line that contains the raw root JSON string.
 */
package unnamed

class LogResponseMessage(val rootJsonString: String) : () -> String {
	override fun invoke(): String {
		return "onResponseOK() >>> rootJsonString=$rootJsonString"
	}
}
