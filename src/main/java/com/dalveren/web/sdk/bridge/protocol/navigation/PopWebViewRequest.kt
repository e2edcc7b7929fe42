package com.dalveren.web.sdk.bridge.protocol.navigation

import com.google.gson.annotations.SerializedName

/**
 * The page's request to close the web screen; data is the result it hands back, as a JSON string.
 */
data class PopWebViewRequest(@SerializedName("data") val data: String?)
