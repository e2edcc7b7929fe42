package unnamed

import com.google.gson.annotations.SerializedName

class AutocompleteParams(
    @SerializedName("input") val input: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("session_token") val sessionToken: String?,
    @SerializedName("region") val region: String?
)
