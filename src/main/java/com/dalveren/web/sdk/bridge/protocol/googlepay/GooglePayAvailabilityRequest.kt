package com.dalveren.web.sdk.bridge.protocol.googlepay

import unnamed.BaseProtocol
import unnamed.JsonObjectNode
import com.google.gson.annotations.SerializedName

/**
 * The request is carried as a raw JSON object, not a typed model.
 */
data class GooglePayAvailabilityRequest(
    @SerializedName("requestJson") val requestJson: JsonObjectNode
) : BaseProtocol()
