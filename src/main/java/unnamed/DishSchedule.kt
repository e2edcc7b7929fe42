/*
 * Gson-mapped schedule of priced dishes for one restaurant period; the times and dishes stay null
 * when absent from the JSON.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DishSchedule(@SerializedName("restaurant_id") private val restaurantId: Long,
                   @SerializedName("period_id") private val periodId: Int,
                   @SerializedName("start_time") private val startTime: Long?,
                   @SerializedName("end_time") private val endTime: Long?,
                   @SerializedName("dishes") private val dishes: List<PriceItem>?)
