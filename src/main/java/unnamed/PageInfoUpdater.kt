/*
 * Records a page view for tracking when run. It builds the page type, appending the extra's tag,
 * and picks the predecessor page type and event id. These come from the info stored for this url,
 * or from the global current values when the url is new. It then creates a new event id, moves the
 * global event ids forward and stores the new PageInfo under the url. Any exception is logged and
 * swallowed, so a failure leaves the globals partly updated.
 */
package unnamed

import android.text.TextUtils
import com.dalveren.shopeetracker.utils.Logger
import java.util.UUID

class PageInfoUpdater constructor(
    private val pageType: String,
    private val extra: PageExtra?,
    private val url: String,
    private val timestamp: Long
) : Runnable {

    override fun run() {
        try {
            var pageType = pageType
            if (extra != null) {
                val tag = extra.tag()
                // Example: type "home" with tag "promo" becomes "home|promo"; an empty tag leaves
                // the type unchanged.
                if (tag.isNotEmpty()) {
                    pageType += "|$tag"
                }
            }
            val oldInfo = TrackingConstants.getPageInfo(url)
            val lastPageType: String
            val lastEventId: String
            // A url seen before reuses the predecessor stored for it, not whatever page is current
            // now.
            if (oldInfo == null) {
                lastPageType = TrackingConstants.lastPageType
                lastEventId = TrackingConstants.currentEventId
            } else {
                lastPageType = oldInfo.lastPageType
                lastEventId = oldInfo.lastEventId
            }
            // Updated before PageInfo is built, so the next page will see this type as its
            // predecessor.
            TrackingConstants.lastPageType = pageType
            // Random UUID text followed directly by the timestamp digits.
            val eventId = "${UUID.randomUUID()}$timestamp"

            val pageInfo = PageInfo().apply {
                this.lastPageType = lastPageType
                this.pageType = pageType
                this.lastEventId = lastEventId
                // Timestamps at or below this cutoff are not copied, so PageInfo keeps its own
                // default value.
                if(this@PageInfoUpdater.timestamp > 1609430400000L) {
                    this.timestamp = this@PageInfoUpdater.timestamp
                }
                this.eventId = eventId
            }
            with(TrackingConstants) {
                previousEventId = lastEventId
                currentEventId = eventId
                // An empty url still updates the global event ids, but no PageInfo is stored for
                // it.
                if (!TextUtils.isEmpty(url)) {
                    try {
                        //处理url与page_type的对应关系
                        pageInfos[url] = pageInfo
                    } catch (e: Exception) {
                        Logger.debug("add PageInfo error " + e.message)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.debug(e)
        }
    }
}
