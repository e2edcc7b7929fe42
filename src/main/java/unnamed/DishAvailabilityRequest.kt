/*
 * Gson request body pairing a restaurant and a dish with weekday schedules; a default Gson
 * instance leaves a null list out of the JSON.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DishAvailabilityRequest(
    @field:SerializedName("restaurant_id") private val restaurantId: Long,
    @field:SerializedName("dish_id") private val dishId: Long,
    @field:SerializedName("time_ranges") private val timeRanges: List<WeekdaySchedule>?
)
