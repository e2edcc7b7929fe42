package unnamed

class DishInfo2 {
    @oi2("name")
    private var name: String? = null

    @oi2("dish_type_name")
    private var dishTypeName: String? = null

    @oi2("picture_url")
    private var pictureUrl: String? = null

    /**
     * Starts as an empty list rather than null, matching the non-null return type of getSummaries.
     */
    @oi2("summaries")
    private val summaries = emptyList<Summary>()

    fun getDishTypeName(): String? {
        return dishTypeName
    }

    fun getName(): String? {
        return name
    }

    fun getSummaries(): List<Summary> {
        return summaries
    }

    fun getPictureUrl(): String? {
        return pictureUrl
    }
}
