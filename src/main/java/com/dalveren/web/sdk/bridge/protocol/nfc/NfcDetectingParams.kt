/*
 * Carries one boolean, shouldTurnOnNfc, read through Gson as a BridgeProtocol message for NFC
 * detection.
 */
package com.dalveren.web.sdk.bridge.protocol.nfc

import unnamed.BridgeProtocol
import com.google.gson.annotations.SerializedName

data class NfcDetectingParams(@SerializedName("shouldTurnOnNfc") val shouldTurnOnNfc: Boolean) : BridgeProtocol()
