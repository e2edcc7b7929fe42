package unnamed

/**
 * Process-wide shared state with no synchronization. Defaults: nothing loaded, notifications and
 * sound on.
 */
object AppState {
    var profile: RestaurantStatus = RestaurantStatus()
    val timeCache: LongBooleanMap<Long, Boolean> = LongBooleanMap()
    var loaded: Boolean = false
    var notificationsEnabled: Boolean = true
    var soundEnabled: Boolean = true
}
