/*
 * Event that passes the fixed value 10 to BaseEvent and exposes busyToTime.
 */
package unnamed

class BusyTimeRequest(
    val busyToTime: String? = null,
    duration: String? = null,
    orderId: String? = null
) : BaseEvent(10)
