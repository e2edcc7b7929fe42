package unnamed

/**
 * Push telling the shop it is about to be closed: a title and message to show, and the minutes
 * left. Topic 16, the same number the push notification carries.
 */
class DeactivateShopEvent(val title: String, val message: String, val minutes: Int) : BaseEvent(16)
