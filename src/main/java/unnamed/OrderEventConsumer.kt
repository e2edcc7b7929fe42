package unnamed

import io.reactivex.functions.Consumer

/**
 * An order whose items need the merchant's confirmation: the item status dialog opens over the
 * current screen.
 */
class OrderEventConsumer(
    private val host: LogoutDialogController
) : Consumer<Any> {
    override fun accept(t: Any) {
        val event = t as BaseEvent
        if (event is OrderSummary5) {
            // Skipped silently when the activity reference is missing or already collected.
            host.activityRef?.get()?.let {
                ConfirmStatusDialogs.showConfirmItemStatusDialog(it.supportFragmentManager, event)
            }
        }
    }
}
