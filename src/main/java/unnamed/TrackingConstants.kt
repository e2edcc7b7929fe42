package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The tracker's page chain: the page shown now, the one before it, and the event ids linking
 * them, plus the page info remembered per URL.
 */
object TrackingConstants {
    @Volatile
    var pageType: String = ""

    @Volatile
    var lastPageType: String = ""

    @Volatile
    var currentEventId: String = ""

    @Volatile
    var previousEventId: String = ""

    @JvmField
    val pageInfos: MutableMap<String, PageInfo> = ConcurrentHashMap()

    /**
     * The id of the current page view, sent with each event.
     */
    val civId: String
        get() = currentEventId

    val lastCivId: String
        get() = previousEventId

    fun getPageInfo(url: String): PageInfo? = if (url.isEmpty()) null else pageInfos[url]
}
