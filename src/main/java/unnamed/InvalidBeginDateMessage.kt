/*
 * Supplies the message logged when a send request has no begin date.
 */
package unnamed

object InvalidBeginDateMessage : Function0<String> {
    override fun invoke(): String = "send log failed because beginDate is invalid."
}
