/*
 * Supplies the message logged when a send request has no end date.
 */
package unnamed

object InvalidEndDateMessage : Function0<String> {
    override fun invoke(): String = "send log failed because endDate is invalid."
}
