package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of a bridge call to the web page: error 0 with data, or a non-zero error with a message.
 */
class BridgeResponse<T>(
    @SerializedName("error") val error: Int,
    @SerializedName("data") val data: T?,
    @SerializedName("errorMessage") val errorMessage: String,
) {
    override fun toString(): String {
        return "BridgeResponse(error=$error, data=$data, errorMessage=$errorMessage)"
    }

    companion object {
        val EMPTY: Nothing? = null
    }
}
