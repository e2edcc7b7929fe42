package unnamed

/**
 * Each field is sent under the wire name given in oi2. nextItemId may be null.
 */
class ItemListRequest(
    @field:oi2(value = "types") private val types: MutableList<Byte>,
    @field:oi2(value = "restaurant_id") private val restaurantId: Long,
    @field:oi2(value = "limit") private val limit: Int,
    @field:oi2(value = "next_item_id") private val nextItemId: Int?
)
