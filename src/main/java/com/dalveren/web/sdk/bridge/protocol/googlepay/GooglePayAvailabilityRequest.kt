/*
 * Wraps a Google Pay availability request as a raw Gson JSON object under the key requestJson.
 */
package com.dalveren.web.sdk.bridge.protocol.googlepay

import com.google.gson.JsonObject
import unnamed.BaseProtocol
import com.google.gson.annotations.SerializedName

data class GooglePayAvailabilityRequest(
    @SerializedName("requestJson") val requestJson: JsonObject
) : BaseProtocol()
