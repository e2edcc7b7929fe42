package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A rating level the merchant can give a driver (levels 4 to 8 stand for one to five stars), with
 * the text shown for it and the reasons that can go with it.
 */
class RatingOption {
    @SerializedName("level")
    val level: Int = 0

    @SerializedName("description")
    val description: String? = null

    @SerializedName("details")
    val details: List<RatingOptionDetail>? = null
}

/**
 * One reason of a rating level.
 */
class RatingOptionDetail {
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("name")
    val name: String? = null
}

/**
 * The reply of the rating options call.
 */
class RatingOptionsReply {
    @SerializedName("options")
    val options: ArrayList<RatingOption>? = null
}
