package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Detail of an api error: the text shown before going back.
 */
class ErrorDetail {
    @SerializedName("message")
    var message: String? = null
        private set
}
