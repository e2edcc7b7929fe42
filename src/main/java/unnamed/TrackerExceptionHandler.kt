/*
 * Logs each tracker exception's message as an error under the "ShopeeTrackerAPI" tag; a null
 * message is logged as the text "null".
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.shopeetracker.utils.ExceptionHandler

object TrackerExceptionHandler : ExceptionHandler {
    override fun onException(e: Throwable) {
        HamsterLog.error("ShopeeTrackerAPI", e.message.toString())
    }
}
