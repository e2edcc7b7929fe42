package unnamed

/**
 * One page view for the tracker: the page, the page shown before it, and the event ids that chain
 * them. timestamp starts at the moment the info is made.
 */
class PageInfo {
    var pageType: String = ""
    var lastPageType: String = ""
    var eventId: String = ""
    var lastEventId: String = ""
    var timestamp: Long = System.currentTimeMillis()
}
