package unnamed

import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Express data kept on the device: the order status filters of each order list.
 */
class ExpressLocalStore(private val settings: SharedPreferences) {
    fun getOrderStatuses(): ArrayList<OrderStatusGroup> {
        val json = settings.getString(KEY_ORDER_STATUSES, null) ?: return ArrayList()
        val type = object : TypeToken<ArrayList<OrderStatusGroup>>() {}.type
        return GsonProvider.gson.fromJson<ArrayList<OrderStatusGroup>>(json, type) ?: ArrayList()
    }

    fun setOrderStatuses(groups: ArrayList<OrderStatusGroup>) {
        settings.edit().putString(KEY_ORDER_STATUSES, GsonProvider.gson.toJson(groups)).apply()
    }

    /** The order status filters of the express order lists (the same as getOrderStatuses). */
    fun getStatusGroups(): ArrayList<OrderStatusGroup> = getOrderStatuses()

    companion object {
        const val KEY_ORDER_STATUSES = "order_statuses"
    }
}
