/*
 * Gson model of a rating review with level, comment, time, detail ids and images. note is marked
 * transient, so Gson leaves it out.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class RatingReview {
    @SerializedName("rating_level_id")
    val ratingLevelId: Int = 0

    @SerializedName("comment")
    val comment: String? = null

    @SerializedName("create_time")
    val createTime: Long = 0

    @Transient
    var note: String? = null

    @SerializedName("rating_detail_ids")
    val ratingDetailIds: ArrayList<Int> = ArrayList()

    @SerializedName("images")
    val images: ArrayList<ImageUrls> = ArrayList()
}
