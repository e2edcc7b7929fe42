package unnamed

/**
 * weekDay, specialDay and timeRanges may be null, while the other fields are required.
 */
class OperatingHours(
    @oi2("restaurant_id") private val restaurantId: Long,
    @oi2("type") private val type: Byte,
    @oi2("week_day") private val weekDay: Byte?,
    @oi2("special_day") private val specialDay: Long?,
    @oi2("is_closed") private val isClosed: Boolean,
    @oi2("time_ranges") private val timeRanges: List<OpeningHours>?,
    @oi2("is_override") private val isOverride: Boolean
)
