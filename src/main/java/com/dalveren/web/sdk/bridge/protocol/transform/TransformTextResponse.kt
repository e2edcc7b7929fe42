/*
 * Response with result text and a frameworkVersion string, extending BaseProtocol; SerializedName
 * pins both JSON keys.
 */
package com.dalveren.web.sdk.bridge.protocol.transform

import unnamed.BaseProtocol
import com.google.gson.annotations.SerializedName

data class TransformTextResponse(
  @SerializedName("result")
  val result: String,
  @SerializedName("frameworkVersion")
  val frameworkVersion: String
) : BaseProtocol()
