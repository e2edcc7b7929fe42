package unnamed

/**
 * nextItemId goes out under next_update_time; star level and review type may be null.
 */
class ReviewFilterRequest(
    @oi2("restaurant_id") private val restaurantId: Long,
    @oi2("time_range") private val timeRange: Byte,
    @oi2("rating_star") private val starLevel: Byte?,
    @oi2("review_type") private val reviewType: Byte?,
    @oi2("next_update_time") private val nextItemId: Int?,
    @oi2("limit") private val limit: Int
)
