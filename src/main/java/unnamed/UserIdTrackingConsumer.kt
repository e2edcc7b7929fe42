/*
 * Consumer that records a UserItem2 event's uid with the crash tracker, as both a custom key and
 * the user id; other events and null are ignored.
 */
package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.data.tracking.CrashHandler

class UserIdTrackingConsumer(private val crashHandler: CrashHandler) : Consumer<BaseEvent> {

    override fun accept(event: BaseEvent?) {
        event.let {
            if (it is UserItem2) {
                crashHandler.getTracker().setCustomKey("user_id", it.user.uid)
                crashHandler.getTracker().setUserId(it.user.uid.toString())
            }
        }
    }
}
