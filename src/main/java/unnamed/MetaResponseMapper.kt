/*
 * Passes a summary response through unchanged while saving its metadata into preferences and the
 * database. Nothing at all is written when metaData is null.
 */
package unnamed

import io.reactivex.functions.Function

class MetaResponseMapper(private val owner: MetaLoader) : Function<SummaryApiService.SummaryItem, SummaryApiService.SummaryItem> {
    override fun apply(metaResponse: SummaryApiService.SummaryItem): SummaryApiService.SummaryItem {
        if (metaResponse.metaData != null) {
            val lastUpdate = metaResponse.metaData.lastUpdate
            // Stored as the Long that parseDateMillis returns. A null or empty timestamp leaves
            // the previous value in place.
            if (!lastUpdate.isNullOrEmpty()) {
                CommonUtils2.putLongPref(
                    owner.dataCache.preferences,
                    "meta_data_last_update",
                    AppDateFormatter.parseDateMillis(lastUpdate)
                )
            }
            // The MQTT URI, the hotline and the items are saved only when systemConfig is present,
            // even though none of them are read from it.
            if (metaResponse.metaData.systemConfig != null) {
                if (!metaResponse.mqttServerUri.isNullOrEmpty()) {
                    CommonUtils2.putStringPref(owner.dataCache.preferences, "mqtt_push_server_uri", metaResponse.mqttServerUri)
                }
                if (!metaResponse.hotline.isNullOrEmpty()) {
                    // This one goes to the global cache, while every other key here goes to
                    // dataCache.
                    CommonUtils2.putStringPref(owner.globalCache.preferences, "hotline_number", metaResponse.hotline)
                }
                val items = metaResponse.metaData.items
                if (!items.isNullOrEmpty()) {
                    owner.databaseManager.insertAll(items)
                }
            }
            val remindInterval = metaResponse.metaData.remindPendingOrderInterval
            // A zero or negative interval is skipped, so the stored value stays as it was.
            if (remindInterval > 0) {
                CommonUtils2.putIntPref(owner.dataCache.preferences, "remind_pending_order_interval", remindInterval)
            }
            // Written every time metaData exists, with no check on the value.
            CommonUtils2.putIntPref(owner.dataCache.preferences, "_c", metaResponse.metaData.configVersion)
        }
        return metaResponse
    }
}
