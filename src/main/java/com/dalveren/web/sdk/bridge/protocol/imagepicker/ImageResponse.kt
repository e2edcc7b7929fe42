/*
 * Carries two strings, thumb and image, sent back over the bridge as a BridgeProtocol message.
 */
package com.dalveren.web.sdk.bridge.protocol.imagepicker

import unnamed.BridgeProtocol
import com.google.gson.annotations.SerializedName

data class ImageResponse(@SerializedName("thumb") val thumb: String, @SerializedName("image") val image: String) : BridgeProtocol()
