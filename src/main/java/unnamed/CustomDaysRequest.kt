package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Each field is sent under its SerializedName wire name. isOverride may be null.
 */
class CustomDaysRequest

    (
    @field:SerializedName(value = "restaurant_id") private val restaurantId: Long,
               @field:SerializedName(value = "custom_days") private val customDays: List<Long>,
               @field:SerializedName(value = "is_override") private val isOverride: Boolean?
)
