package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Detail of an api error: the text shown before going back.
 */
class ErrorDetail {
    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    /** The text shown before the screen goes back; the plain message when the server gives none. */
    @SerializedName("force_back_message")
    var forceBackMessage: String? = null
        get() = field ?: message
        private set

    constructor()

    constructor(message: String?) {
        this.message = message
    }
}
