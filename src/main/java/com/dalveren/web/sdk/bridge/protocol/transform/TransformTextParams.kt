/*
 * Text plus an integer method code; SerializedName keeps the JSON keys text and method.
 */
package com.dalveren.web.sdk.bridge.protocol.transform

import com.google.gson.annotations.SerializedName

data class TransformTextParams(
  @SerializedName("text")
  val text: String,
  @SerializedName("method")
  val method: Int,
)
