/*
 * Represents an order-update push, mapping the numeric order status to a view type, a sound file,
 * a label and an actionable flag. The view type checks cancelled before confirmed, while the label
 * checks new order first. Confirmed orders pick a sound file that depends on the app language.
 */
package unnamed

import android.content.Context
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.CoreApplication

/**
 * PushNotification for update order.
 */
class OrderPushNotification(
    val status: Int,
    val code: String,
    id: Long,
    val isAsap: Boolean
) : TopicBasedItem(5, id) {

    override val viewType: Int
        get() = when {
            // Cancelled statuses 8, 16 and 17 map to 4, status 13 maps to 8, and every other
            // status maps to 2.
            isCancelled -> 4
            isConfirmed -> 8
            else -> 2
        }

    override fun getSoundFileName(): String {
        return if (isConfirmed) {
            // In these file names, %20 stands for spaces.
            if (CoreApplication.app.isEnglish) "confirmed%20sound%20english.mp3"
            else "confirmed%20sound%20vietnamese.mp3"
        } else {
            "notification.mp3"
        }
    }

    /**
     * @return true if cancelled order state
     */
    val isCancelled: Boolean
        get() = status == 8 ||
            status == 17 ||
            status == 16

    /**
     * @return true if confirmed order state
     */
    val isConfirmed: Boolean
        get() = status == 13

    /**
     * @return true if new order state
     */
    val isNewOrder: Boolean
        get() = status == 15 ||
            status == 14 ||
            status == 19

    /**
     * @return true if status is 4
     */
    val isStatusFour: Boolean
        get() = status == 4

    /**
     * An item is actionable only with a status in a known group, or status 6 or 7, and also a
     * non-empty code. For example, status 13 with an empty code is not actionable.
     */
    val isActionable: Boolean
        get() = (isCancelled || isNewOrder || isStatusFour || isConfirmed ||
            status == 6 || status == 7) &&
            code.isNotEmpty()

    override fun getLabel(context: Context): String {
        return when {
            isNewOrder -> context.getString(R.string.fd_you_have_new_order)
            isCancelled -> context.getString(R.string.fd_you_have_cancelled_order)
            isConfirmed -> context.getString(R.string.fd_you_have_confirmed_order)
            else -> context.getString(R.string.fd_push_default_message)
        }
    }
}
