package unnamed

import android.content.SharedPreferences

/**
 * Express settings the server's metadata gives: numbered values and how long a new booking waits
 * for a driver before its status shows.
 */
class ExpressPreferences(private val settings: SharedPreferences) {
    fun getValue(key: Int): Int = settings.getInt(KEY_VALUE + key, 0)

    fun setValue(key: Int, value: Int) {
        settings.edit().putInt(KEY_VALUE + key, value).apply()
    }

    /**
     * Seconds after its creation before a booking's finding-driver status shows; -1 when not set.
     */
    fun getWaitingShipperSeconds(): Int = settings.getInt(KEY_WAITING_SHIPPER, -1)

    fun setWaitingShipperSeconds(seconds: Int) {
        settings.edit().putInt(KEY_WAITING_SHIPPER, seconds).apply()
    }

    /**
     * The booking the booking host was opened for, as JSON; null when none is kept.
     */
    fun getOrderDraftJson(): String? = settings.getString(KEY_ORDER_DRAFT, null)

    fun setOrderDraftJson(json: String?) {
        settings.edit().putString(KEY_ORDER_DRAFT, json).apply()
    }

    /**
     * When the order limits of a booking kind were last shown, in milliseconds; -1 when never.
     */
    fun getLastShownTime(bookingType: Int): Long = settings.getLong(KEY_LIMIT_SHOWN + bookingType, -1L)

    fun setLastShownTime(bookingType: Int, time: Long) {
        settings.edit().putLong(KEY_LIMIT_SHOWN + bookingType, time).apply()
    }

    companion object {
        const val KEY_VALUE = "metadata_value_"
        const val KEY_WAITING_SHIPPER = "waiting_shipper_seconds"
        const val KEY_ORDER_DRAFT = "order_draft"
        const val KEY_LIMIT_SHOWN = "order_limit_shown_"
    }
}
