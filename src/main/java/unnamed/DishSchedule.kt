package unnamed

/**
 * Start and end time may be null. Each field maps to its annotated key.
 */
class DishSchedule(@oi2("restaurant_id") private val restaurantId: Long,
                   @oi2("period_id") private val periodId: Int,
                   @oi2("start_time") private val startTime: Long?,
                   @oi2("end_time") private val endTime: Long?,
                   @oi2("dishes") private val dishes: List<PriceItem>)
