/*
 * Holds the numeric settings read from a bridge message through Gson: a width, height and quality,
 * plus a second width, height and quality under the tn prefix.
 */
package com.dalveren.web.sdk.bridge.protocol.imagepicker

import com.google.gson.annotations.SerializedName

data class ImageRequest(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("quality") val quality: Int,
    @SerializedName("tnWidth") val tnWidth: Int,
    @SerializedName("tnHeight") val tnHeight: Int,
    @SerializedName("tnQuality") val tnQuality: Int
)
