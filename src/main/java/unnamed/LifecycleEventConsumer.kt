/*
 * Reacts to bus events for an order list fragment. Order push notifications refresh the affected
 * tabs and may show a change dialog. Titled messages show a one-button dialog. Both kinds of
 * dialog use the fragment's single orderDialog slot, so a new message replaces any dialog still
 * open.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.R

class LifecycleEventConsumer(val owner: OrderListFragment) : Consumer<BaseEvent> {
    override fun accept(o: BaseEvent) {
        val event = o as BaseEvent
        // The flags are checked in order: new, cancelled, confirmed, then status four. A push with
        // several flags set takes only the first match.
        if (event is OrderPushNotification) {
            val orderEvent = event as OrderPushNotification
            if (orderEvent.isNewOrder) {
                owner.refreshNewOrderTab()
                if (!orderEvent.isAsap) {
                    owner.refreshCurrentTab()
                }
            } else if (orderEvent.isCancelled) {
                if (owner.selectedTab == 3) {
                    owner.refreshTab(3)
                } else {
                    owner.refreshNewOrderTab()
                }
                if (!orderEvent.isAsap) {
                    owner.refreshCurrentTab()
                }
                owner.showOrderChangedDialog(orderEvent)
            } else if (orderEvent.isConfirmed) {
                if (owner.selectedTab == 2) {
                    owner.refreshTab(2)
                } else {
                    owner.refreshUnAcknowledgedTask()
                }
                owner.refreshNewOrderTab()
                if (!orderEvent.isAsap) {
                    owner.refreshCurrentTab()
                }
                owner.showOrderChangedDialog(orderEvent)
            } else if (orderEvent.isStatusFour) {
                owner.refreshCurrentTab()
            }
        } else if (event is TitledMessageItem) {
            val message = event as TitledMessageItem
            // Messages are shown only while the fragment's lifecycle is at least CREATED; in the
            // INITIALIZED or DESTROYED state they are dropped.
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                // The old dialog is dismissed and dropped, so the null check below rebuilds it.
                // The new dialog takes the new title and message.
                if (owner.orderDialog != null) {
                    owner.orderDialog!!.dismiss()
                    owner.orderDialog = null
                }
                if (owner.orderDialog == null) {
                    val dialogBuilder = ConfirmDialog.AlertDialogBuilder(owner.activity)
                    dialogBuilder.setPositiveButton(R.string.fd_ok)
                    dialogBuilder.title = message.title
                    owner.orderDialog = dialogBuilder.build()
                }
                owner.orderDialog!!.setMessage(message.message)
                owner.orderDialog!!.show()
            }
        }
    }
}
