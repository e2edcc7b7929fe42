package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Each field is sent under the wire name given in SerializedName. nextItemId may be null.
 */
class ItemListRequest(
    @field:SerializedName(value = "types") private val types: List<Byte?>,
    @field:SerializedName(value = "restaurant_id") private val restaurantId: Long,
    @field:SerializedName(value = "limit") private val limit: Int,
    @field:SerializedName(value = "next_item_id") private val nextItemId: Int?
)
