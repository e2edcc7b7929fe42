/*
 * Wraps a single command string, mapped from the JSON key "command", as a BridgeProtocol message.
 */
package com.dalveren.web.sdk.bridge.protocol.nfc

import unnamed.BridgeProtocol
import com.google.gson.annotations.SerializedName

data class NfcExcutionParams(
    @SerializedName("command") val command: String
) : BridgeProtocol()
