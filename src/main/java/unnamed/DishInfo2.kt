/*
 * Gson model of a dish, with its name, type name, picture URL and feedback summaries, all exposed
 * read-only through getters.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DishInfo2 {
    @SerializedName("name")
    private var name: String? = null

    @SerializedName("dish_type_name")
    private var dishTypeName: String? = null

    @SerializedName("picture_url")
    private var pictureUrl: String? = null

    /**
     * Starts as an empty list, so getSummaries returns an empty list when the key is absent.
     */
    @SerializedName("summaries")
    private val summaries = emptyList<FeedbackSummary>()

    fun getDishTypeName(): String? {
        return dishTypeName
    }

    fun getName(): String? {
        return name
    }

    fun getSummaries(): List<FeedbackSummary> {
        return summaries
    }

    fun getPictureUrl(): String? {
        return pictureUrl
    }
}
