/*
 * Gson model pairing an integer id with a Long custom_day value.
 */
package unnamed

import com.google.gson.annotations.SerializedName
class CustomDay {
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("custom_day")
    val customDay: Long = 0
}
