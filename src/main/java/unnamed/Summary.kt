package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One count of a rating summary: type 2 counts likes, type 1 dislikes.
 */
class Summary {
    @SerializedName("type")
    var type: Int = 0
        private set

    @SerializedName("value")
    var value: Int = 0
        private set
}
