/*
 * Gson response whose reply object carries a cancel_reasons list. Both fields stay null when
 * absent from the JSON, and their setters are private.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ReplyResponse7 : ErrorResponse() {
    @SerializedName("reply") var reply: ReplyBody? = null
        private set

    class ReplyBody {
        @SerializedName("cancel_reasons") var cancelReasons: List<NamedIdItem>? = null
            private set
    }
}
