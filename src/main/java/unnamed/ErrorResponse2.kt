package unnamed

/**
 * This class is common Error Response for api
 */
open class ErrorResponse2 {

    @JsonKey("error_message")
    var errorMessage: String? = null
        /**
         * Read-only outside the class; filled from the error_message key.
         */
        private set
}
