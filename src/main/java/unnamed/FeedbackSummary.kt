package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One feedback counter of a dish: type 1 counts dislikes and type 2 likes.
 */
class FeedbackSummary {
    @SerializedName("type")
    val type: Int = 0

    @SerializedName("count")
    val count: Int = 0
}
