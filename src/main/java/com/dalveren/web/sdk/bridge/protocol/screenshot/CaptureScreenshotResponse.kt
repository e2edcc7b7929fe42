/*
 * Screenshot response with path, width and height; each SerializedName fixes its JSON key to the
 * property name.
 */
package com.dalveren.web.sdk.bridge.protocol.screenshot

import unnamed.BaseProtocol
import com.google.gson.annotations.SerializedName

data class CaptureScreenshotResponse(
  @SerializedName("path")
  val path: String,
  @SerializedName("width")
  val width: Int,
  @SerializedName("height")
  val height: Int
) : BaseProtocol()
