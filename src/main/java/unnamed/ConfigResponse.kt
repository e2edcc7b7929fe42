package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of set_reply: the id of the saved reply and whether an existing reply was updated.
 */
class ConfigResponse {
    @SerializedName("id") var id = 0L
    @SerializedName("is_updated") var isUpdated = false

    val data: Boolean
        get() = isUpdated
}
