/*
 * Holds a Google Pay payment request as a raw JSON object.
 */
package com.dalveren.web.sdk.bridge.protocol.googlepay

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class GooglePayRequestPaymentRequest(
    @SerializedName("requestJson") val requestJson: JsonObject
)
