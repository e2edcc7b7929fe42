/*
 * Shows a reminder about pending orders when a PendingOrderItem arrives and the controller's
 * activity is still present and at least resumed; any other value is ignored. Only one reminder is
 * kept on screen: a new dialog is built only when none exists or the previous one is no longer
 * showing. The message fills the reminder template with the order count first, then the minutes,
 * and the positive button reloads the processing tab.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.dornelia.foody.nowmerchant.R

class RemindDialogConsumer(val controller: LogoutDialogController) : ThrowingConsumer<Any?> {
    override fun accept(emitter: Any?) {
        val pendingOrder = emitter
        if (pendingOrder is PendingOrderItem) {
            val orderCount = pendingOrder.numberOfPending
            val minutes = pendingOrder.orderPendingTime
            val activity =
                if (controller.activityRef != null) controller.activityRef!!.get() else null
            if (activity != null && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val firstDialog = controller.firstDialog
                // Without this check each new event would open another dialog on top of the first.
                if (firstDialog == null || !firstDialog.isShowing) {
                    val confirmDialogBuilder =
                        ConfirmDialog.AlertDialogBuilder(activity)
                    confirmDialogBuilder.setTitle(R.string.fd_title_notifications)
                    val raw = arrayOf(orderCount, minutes)
                    val msgTemplate = activity.getString(R.string.fd_remind_dialog_content)
                    // The count 2 must match the array size; for 3 orders pending 10 minutes the
                    // template receives 3 and then 10.
                    confirmDialogBuilder.message = CommonUtils2.formatChecked(
                        raw,
                        2,
                        msgTemplate,
                        "format(format, *args)"
                    )
                    confirmDialogBuilder.setPositiveButton(R.string.fd_view_orders)
                    confirmDialogBuilder.positiveListener = ReloadProcessingTabAction(activity)
                    controller.firstDialog = confirmDialogBuilder.build()
                    controller.firstDialog!!.setOnDismissListener(DismissListenerHolder.INSTANCE)
                    if (controller.firstDialog != null) {
                        controller.firstDialog!!.show()
                    }
                }
            }
        }
    }
}
