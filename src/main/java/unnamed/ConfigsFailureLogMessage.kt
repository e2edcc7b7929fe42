/*
 * Builds the configs failure log text only when invoked, e.g. code 500 and msg "timeout" give
 * "handleConfigsResponse() Failed>>> 500:timeout".
 */
package unnamed

class ConfigsFailureLogMessage(private val response: ConfigsResponse) :
    () -> String {
    override fun invoke(): String {
        return CommonUtils2.newBuilderString("handleConfigsResponse() Failed>>> ")
            .append(response.code)
            .append(':')
            .append(response.msg)
            .toString()
    }
}
