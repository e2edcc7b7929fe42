/*
 * Holds process-wide state in one singleton: the restaurant status, a concurrent Long-keyed cache,
 * and on/off flags.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object AppState {
    var profile: RestaurantStatus = RestaurantStatus()
    val timeCache: MutableMap<Long, Boolean> = ConcurrentHashMap()
    var loaded: Boolean = false
    var notificationsEnabled: Boolean = true
    var soundEnabled: Boolean = true

    /**
     * Alias: reads and writes pass straight through to profile.
     */
    var restaurantStatus: RestaurantStatus
        get() = profile
        set(value) {
            profile = value
        }
}
