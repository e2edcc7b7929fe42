/*
 * View contract that joins StatusView2 and TimePeriodCallback and adds an onDataChanged
 * notification.
 */
package unnamed

interface SubscriptionView : StatusView2, TimePeriodCallback {
    fun onDataChanged()
}
