/*
 * Gson-mapped feedback entry with a star rating, read flag, creation time, optional reasons,
 * comments, photos, per-item feedback and a reply. The getters at the end hand back the same
 * fields under other names, unchanged.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class FeedbackItem {
    @SerializedName("id") val id: Long = 0
    @SerializedName("is_read") val isRead: Boolean = false
    /**
     * The star rating is held as a Byte and read back unchanged through ratingLevel.
     */
    @SerializedName("rating_star") val ratingStar: Byte = 0
    @SerializedName("create_time") val createTime: Long = 0

    /**
     * These lists stay null when the key is absent, so readers must handle null as well as empty.
     */
    @SerializedName("reasons") val reasons: List<String>? = null
    @SerializedName("comments") val comments: List<String>? = null
    @SerializedName("photos") val photos: List<Item>? = null
    @SerializedName("item_feedback") val itemFeedback: List<NamedTypeData>? = null
    @SerializedName("reply") val reply: Post? = null

    val ratingLevel: Byte
        get() = ratingStar

    val time: Long
        get() = createTime

    val namedTypes: List<NamedTypeData>?
        get() = itemFeedback

    val post: Post?
        get() = reply
}
