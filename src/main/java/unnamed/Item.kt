package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A photo attached to a rating or a reply, with its full-size and thumbnail urls.
 */
class Item {
    @SerializedName("id")
    var id: Long = 0
        private set

    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("thumb_url")
    var thumbUrl: String? = null
        private set
}
