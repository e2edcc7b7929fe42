/*
 * Gson model of one opening slot with open and close time integers.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OpeningHours(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("open_time") val openTime: Int = 0,
    @SerializedName("close_time") val closeTime: Int = 0,
)
