package unnamed


import com.google.gson.annotations.SerializedName
/**
 * JSON names come from the SerializedName annotations; items and allItems default to null when not given.
 */
class ItemAvailabilityRequest(
    @field:SerializedName("restaurant_id") private val restaurantId: Long,
    @field:SerializedName("is_save_all") private val saveAll: Boolean,
    @field:SerializedName("start_time") private val startTime: Long,
    @field:SerializedName("end_time") private val endTime: Long,
    @field:SerializedName("items") private val items: MutableList<DishSelection>? = null,
    @field:SerializedName("all_items") private val allItems: TypedValueData? = null
)
