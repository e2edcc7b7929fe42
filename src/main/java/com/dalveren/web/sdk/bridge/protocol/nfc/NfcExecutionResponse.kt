/*
 * Groups three strings, tagId, command and response, each mapped through Gson under the same key,
 * into one BridgeProtocol message for the bridge.
 */
package com.dalveren.web.sdk.bridge.protocol.nfc

import unnamed.BridgeProtocol
import com.google.gson.annotations.SerializedName

data class NfcExecutionResponse(
    @SerializedName("tagId") val tagId: String,
    @SerializedName("command") val command: String,
    @SerializedName("response") val response: String
) : BridgeProtocol()
