package unnamed

/**
 * A confirmed-review push while the app is in the foreground; the order code may be missing.
 */
class RatingEvent(val title: String, val body: String, val orderCode: String?) : BaseEvent(17)
