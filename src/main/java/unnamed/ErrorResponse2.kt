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

    constructor()

    /** An error the app made of a refused call: its code, and the server's text as the detail. */
    constructor(code: String?, message: String?) {
        this.code = code
        this.errorMessage = code
        this.detail = ErrorDetail(message)
    }
}

/** The title the server gives a defined error. */
val ErrorResponse2.title: String?
    get() = detail?.title

/** The text the server gives a defined error. */
val ErrorResponse2.message: String?
    get() = detail?.message
