package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A support ticket as the help centre takes it: who sends it, through which channel, and the
 * optional category, text, tags, extra data and images.
 */
class TicketRequest(
    @SerializedName("channel")
    val channel: Int,
    @SerializedName("uid")
    val uid: Long
) {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("extra")
    var extra: Extra? = null

    @SerializedName("priority")
    var priority: Int? = null

    @SerializedName("category")
    var category: Category? = null

    @SerializedName("tags")
    var tags: ArrayList<*>? = null

    @SerializedName("image_list")
    var imageList: ImageList? = null

    class Category(
        @SerializedName("id")
        val id: Int
    )

    /**
     * What the ticket is about: an order or a wallet transaction.
     */
    class Extra(
        @SerializedName("order_code")
        val orderCode: String? = null,
        @SerializedName("transaction_id")
        val transactionId: Int? = null
    )

    class ImageList(
        @SerializedName("images")
        val images: ArrayList<*>
    )
}
