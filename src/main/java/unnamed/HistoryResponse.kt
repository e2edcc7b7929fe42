package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The topping ids of a restaurant; list stays null when the reply lacks them.
 */
class HistoryResponse : ErrorResponse() {
    @SerializedName("reply")
    private val reply: Reply? = null

    val list: List<Long>?
        get() = reply?.toppingIds

    class Reply {
        @SerializedName("topping_ids")
        val toppingIds: List<Long>? = null
    }
}
