package unnamed

import java.util.Locale

/**
 * The language and region address lookups are asked in.
 */
class AddressSettings {
    fun getLanguage(): String = Locale.getDefault().language

    fun languageCode(): String = getLanguage()

    fun regionCode(): String = Locale.getDefault().country.ifEmpty { "VN" }

    private val express by lazy { ExpressPreferences(AppGraph.getInstance().getComponent().settingsProvider.get()) }

    /**
     * The express settings the server's metadata gives, kept beside the lookup settings.
     */
    fun getValue(key: Int): Int = express.getValue(key)

    fun getWaitingShipperSeconds(): Int = express.getWaitingShipperSeconds()

    fun getOrderDraftJson(): String? = express.getOrderDraftJson()

    fun setOrderDraftJson(json: String?) = express.setOrderDraftJson(json)

    fun getLastShownTime(bookingType: Int): Long = express.getLastShownTime(bookingType)

    fun setLastShownTime(bookingType: Int, time: Long) = express.setLastShownTime(bookingType, time)

    /**
     * Keeps the settings of a booking kind the server gave: the driver wait and the numbered values.
     */
    fun saveBookingConfig(config: BookingConfig) {
        express.setWaitingShipperSeconds(config.waitingShipperSeconds)
        config.values?.forEach { express.setValue(it.key, it.value) }
        config.orderStatuses?.let { AppGraph.getInstance().getComponent().localStoreProvider.get().setOrderStatuses(it) }
    }
}
