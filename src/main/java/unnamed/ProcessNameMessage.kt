/*
 * Builds a log message on demand; for example, process name "main" gives "[main]init app killer.".
 */
package unnamed

class ProcessNameMessage(private val processName: String): Function0<String> {
    override fun invoke(): String {
        return StringBuilder()
            .append('[')
            .append(processName)
            .append("]init app killer.")
            .toString()
    }
}
