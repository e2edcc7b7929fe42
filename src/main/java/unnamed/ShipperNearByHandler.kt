/*
 * Event consumer that opens a DriverNearbyDialog only for OrderTimeInfo3 events, passing an expiry
 * time, the order code and the event's time value; all other events are ignored.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import io.reactivex.functions.Consumer

class ShipperNearByHandler(val observer: LogoutDialogController) : Consumer<BaseEvent> {

    override fun accept(t: BaseEvent) {
        if (t is OrderTimeInfo3) {
            val dialog = DriverNearbyDialog()
            val bundle = Bundle()
            // Key "a" holds elapsedRealtime plus 60000 ms, one minute ahead on the boot clock.
            bundle.putLong("a", SystemClock.elapsedRealtime() + 60000)
            bundle.putString("b", t.orderCode)
            bundle.putInt("c", t.time)
            dialog.arguments = bundle
            // If the activity reference is cleared, no dialog is added.
            observer.activityRef?.get()?.supportFragmentManager?.let { fragmentManager ->
                fragmentManager.beginTransaction().run {
                    add(dialog, "ShipperNearByFragment")
                    commit()
                }
            }
        }
    }
}
