/*
 * Rx consumer that shows the confirm-status dialog, with the event's expiry time, when a
 * CountdownTimerItem arrives; other events do nothing.
 */
package unnamed


import io.reactivex.functions.Consumer
class FragmentDialogConsumer(
    private val host: LogoutDialogController
) : Consumer<Any> {
    override fun accept(t: Any) {
        val event = t as BaseEvent
        if (event is CountdownTimerItem) {
            // Skipped when the host has no activity reference or it has been cleared.
            host.activityRef?.get()?.let {
                ConfirmStatusDialogs.showConfirmStatusDialog(it.supportFragmentManager, event.expireAtMillis)
            }
        }
    }
}
