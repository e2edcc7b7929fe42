/*
 * Reports Google Pay availability to the caller as an integer status under the key
 * availabilityStatus.
 */
package com.dalveren.web.sdk.bridge.protocol.googlepay

import unnamed.BaseProtocol
import com.google.gson.annotations.SerializedName

data class GooglePayAvailabilityResponse(
    @SerializedName("availabilityStatus") val availabilityStatus: Int
) : BaseProtocol() {
    companion object {
        /**
         * Lets callers write GooglePayAvailabilityResponse(true) to get status 1; false gives 0.
         */
        operator fun invoke(available: Boolean): GooglePayAvailabilityResponse {
            val availabilityStatus = if (available) 1 else 0
            return GooglePayAvailabilityResponse(availabilityStatus)
        }
    }
}
