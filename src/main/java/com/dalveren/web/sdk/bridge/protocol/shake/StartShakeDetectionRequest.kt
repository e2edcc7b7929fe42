/*
 * Request holding a single non-null integer sensitivity for shake detection.
 */
package com.dalveren.web.sdk.bridge.protocol.shake

data class StartShakeDetectionRequest(
    val sensitivity: Int,
)
