/*
 * Base class whose event and result hooks do nothing by default, with a no-result code of -1 and
 * string lookup through the application's resources.
 */
package unnamed

import com.dornelia.foody.nowmerchant.FoodyApp

open class BaseEventHandler {

    open fun onRequestEvent(event: WheelItemViewHolder?) {}
    open fun onUpdateEvent(event: ConstraintViewHolder?) {}
    open fun onResult(result: Any?) {}

    open val noResultCode: Int get() {
        return -1
    }

    fun getStringRes(id: Int): String {
        return FoodyApp
            .get()
            .resources
            .getString(id)
    }
}
