package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The reply of a merchant booking search: the express orders that match it.
 */
class ExpressBookings {
    @SerializedName("bookings")
    val orders: ArrayList<Order>? = null
}
