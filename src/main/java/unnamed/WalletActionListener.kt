/*
 * Declares the callbacks a wallet screen host provides for dialogs, screens, counters, messages
 * and tracking. The default methods route support-center and event logging through openScreen and
 * openDialog.
 */
package unnamed

import android.os.Bundle

interface WalletActionListener {
    fun openDialog(dialogTag:String,data:TrackingEntity,bundle:Bundle)
    fun setCounter(key: String, value: Int)
    fun showMessage(message: String)
    fun setProgress(key: String, value: Int)
    fun openScreen(screenTag: String, bundle: Bundle?)
    fun trackEvent(id: Long, isFb: Boolean, isFirbase: Boolean)
    fun onError(errorMsg:String)
    fun onWarning(warningMsg:String)
    fun onCancel(msg:String)

    /**
     * The status is stored as a string beside the order code; for example, 3 becomes "3".
     */
    fun trackSupportCenter(orderCode: String, status: Int) =
        openScreen("support_center", Bundle().apply {
            putString("order_code", orderCode)
            putString("status", "$status")
        })

    fun logEvent(eventName: String) = openScreen(eventName, null)

    fun logEvent(eventName: String, data: TrackingEntity, bundle: Bundle) = openDialog(eventName, data, bundle)
}
