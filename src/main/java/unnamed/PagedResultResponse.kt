package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Setters are private, so values come only from deserialization.
 */
class PagedResultResponse {
    @SerializedName("count")
     var count = 0
        private set

    @SerializedName("results")
     var results: ArrayList<Transaction>? = null
        private set
}
