package com.dalveren.web.sdk.bridge.internal

import com.google.gson.annotations.SerializedName

/**
 * A message from the app to the web page; an event message names the event the page listens for.
 */
class BridgeMessage(
    @SerializedName("type") val type: String,
    @SerializedName("event") val event: String?,
    @SerializedName("data") val data: Any?,
) {
    companion object {
        @JvmStatic
        fun forEvent(event: String, data: Any?): BridgeMessage {
            return BridgeMessage("event", event, data)
        }
    }
}
