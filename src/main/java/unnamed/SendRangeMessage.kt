/*
 * Builds "start to send log from X to Y." only when the logger invokes it.
 */
package unnamed

class SendRangeMessage(private val startTime: String, private val endTime: String) : Function0<String> {
    override fun invoke(): String = StringBuilder().apply {
        append("start to send log from ")
        append(this@SendRangeMessage.startTime)
        append(" to ")
        append(this@SendRangeMessage.endTime)
        append('.')
    }.toString()
}
