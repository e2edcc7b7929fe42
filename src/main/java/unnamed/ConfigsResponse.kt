/*
 * Gson response with a nullable msg, a numeric code and data kept as a raw string, all defaulting
 * to null.
 */
package unnamed


import com.google.gson.annotations.SerializedName
data class ConfigsResponse(
    @SerializedName("msg")
    val msg: String? = null, @SerializedName("code") val code: Int? = null,
    @SerializedName("data")
    val data: String? = null)
