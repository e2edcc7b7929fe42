package unnamed


import com.google.gson.annotations.SerializedName
class GetAllowCancelReasonsResponse : ErrorResponse() {
    @SerializedName("reply")
    private val mReply: CancelReasonsData? = null

    fun getCancelReasons(): MutableList<NamedIdItem> = mReply?.cancelReasons ?: mutableListOf()

    class CancelReasonsData {
        @SerializedName("cancel_reasons")
        val cancelReasons: MutableList<NamedIdItem>? = null
    }
}
