package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The express settings of a booking kind in a city: how long a new booking waits for a driver
 * before its status shows, and the numbered values the screens read (e.g. 2: the default cancel
 * reason).
 */
class BookingConfig(
    @SerializedName("waiting_shipper_seconds") @JvmField val waitingShipperSeconds: Int = -1,
    @SerializedName("values") @JvmField val values: ArrayList<Value>? = null,
    /** The status filters of the express order lists (upcoming and history), by list type. */
    @SerializedName("order_statuses") @JvmField val orderStatuses: ArrayList<OrderStatusGroup>? = null
) {
    class Value(
        @SerializedName("key") @JvmField val key: Int,
        @SerializedName("value") @JvmField val value: Int
    )
}
