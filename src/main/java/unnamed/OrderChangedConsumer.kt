/*
 * On a cancelled or confirmed order push, replaces any dialog stored in loadingDialog with a
 * confirm dialog showing the notification's label, whose buttons open that order's details. Events
 * that arrive while the lifecycle is below CREATED are ignored.
 */
package unnamed


import io.reactivex.functions.Consumer
import androidx.lifecycle.Lifecycle
import com.dornelia.foody.nowmerchant.R

class OrderChangedConsumer(private val owner: SearchOrderHost) :
    Consumer<BaseEvent> {
    override fun accept(event: BaseEvent) {
        val fragment = owner
        if (event is OrderPushNotification) {
            val notification = event as OrderPushNotification
            if (notification.isCancelled || notification.isConfirmed) {
                if (!fragment.lifecycle.currentState
                        .isAtLeast(Lifecycle.State.CREATED)
                ) return
                // The same field then holds the new dialog, so each later notification dismisses
                // the previous one before showing its own.
                if (fragment.loadingDialog != null) {
                    fragment.loadingDialog!!.dismiss()
                }
                // requireActivity throws if the host is not attached to an activity.
                val context =
                    fragment.requireActivity()
                val builder = ConfirmDialog.AlertDialogBuilder(context)
                builder.setPositiveButton(R.string.fd_view)
                builder.setNegativeButton(R.string.fd_ok)
                builder.setMessageRes(R.string.fd_order_changed)
                builder.message = notification.getLabel(context)
                builder.listener = OrderDialogClickListener(context, notification)
                fragment.loadingDialog = builder.build()
                fragment.loadingDialog!!.show()
            }
        }
    }
}
