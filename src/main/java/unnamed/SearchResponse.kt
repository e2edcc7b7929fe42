package unnamed


import com.google.gson.annotations.SerializedName
/**
 * The wallet's stores: how many there are and the stores themselves. Setters are private, so
 * values come only from deserialization.
 */
class SearchResponse {
    @SerializedName("count")
    var count = 0
        private set

    @SerializedName("results")
    var results: ArrayList<MerchantInfo> = ArrayList()
        private set
}
