package unnamed

import com.google.gson.annotations.SerializedName

/**
 * This class is common Error Response for api
 */
open class ErrorResponse2 {

    @SerializedName("error_message")
    var errorMessage: String? = null
        /**
         * Read-only outside the class; filled from the error_message key.
         */
        private set

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("detail")
    var detail: ErrorDetail? = null
        private set
}
