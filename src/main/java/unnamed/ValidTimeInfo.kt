/*
 * Holds the parsed valid time and its description, defaulting to -1 and empty text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ValidTimeInfo {
    @SerializedName("valid_time") val validTime: Int = -1
    @SerializedName("valid_time_desc") val validTimeDesc: String = ""
}
