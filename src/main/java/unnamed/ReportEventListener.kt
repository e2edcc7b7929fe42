/*
 * Receives report events from push notifications and says whether an mcc's events are enabled.
 */
package unnamed

interface ReportEventListener {
    fun onReportEvent(pushNotification: PushNotification)

    fun isEventEnabled(mcc: String): Boolean
}
