/*
 * Throttle settings read by Gson. The JSON keys max and period map to limit and type, and each
 * value defaults to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ThrottleConfig(
    @SerializedName("max") val limit: Int = 0,
    @SerializedName("min") val min: Int = 0,
    @SerializedName("period") val type: Byte = 0
)
