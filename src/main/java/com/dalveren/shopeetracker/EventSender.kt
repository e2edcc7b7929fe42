package com.dalveren.shopeetracker

import com.dalveren.shopeetracker.eventhandler.EventRepository
import com.dalveren.shopeetracker.strategy.EventTypeStrategyManager
import com.dalveren.shopeetracker.utils.GsonUtils
import com.dalveren.shopeetracker.utils.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the queued events of one type to the tracking URL, at most sendCount a request. Sent
 * events leave the queue; after a failure they stay and the type's strategy backs off.
 */
class EventSender {

    fun loadAndSendEvents(eventType: Int) {
        if (!ShopeeTracker.isInitialized()) {
            return
        }
        val tracker = ShopeeTracker.getInstance()
        val url = tracker.trackingUrl
        if (!tracker.isEnabled || url.isNullOrEmpty()) {
            return
        }
        val strategy = EventTypeStrategyManager.dic[eventType] ?: return
        if (!strategy.enable) {
            return
        }
        val events = EventRepository.load(eventType, strategy.sendCount)
        if (events.isEmpty()) {
            return
        }
        val body = JsonObject().apply {
            add("meta", GsonUtils.gson.toJsonTree(tracker.trackingMeta))
            tracker.configs.forEach { (key, value) -> addProperty(key, value) }
            addProperty("type", eventType)
            add("events", JsonArray().also { array -> events.forEach { array.add(it.actionData) } })
        }
        val request = Request.Builder()
            .url(url)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        try {
            tracker.client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    EventRepository.remove(events)
                    strategy.successHandle()
                    Logger.debug("EventSender", "sent ${events.size} events of type $eventType")
                } else {
                    strategy.failHandle()
                    Logger.warn("send events of type $eventType failed: ${response.code}")
                }
            }
        } catch (e: Exception) {
            strategy.failHandle()
            tracker.onException(e)
        }
    }

    /**
     * Drops events of types no longer sent.
     */
    fun deleteLegacyType() {
        EventTypeStrategyManager.legacyIds.forEach { EventRepository.removeType(it) }
    }

    /**
     * Drops queued events of any type the strategies do not know.
     */
    fun deleteLegacyData() {
        EventRepository.types()
            .filter { it !in EventTypeStrategyManager.sendIds }
            .forEach { EventRepository.removeType(it) }
    }
}
