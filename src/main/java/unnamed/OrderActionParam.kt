/*
 * Gson request body for an order action; its fields are private and read only by serialization.
 * With Gson's default settings fields left null are omitted, while action and restaurantId are
 * always sent, as 0 when not given.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderActionParam(
    @SerializedName("code")
    private val code: String? = null,
    @SerializedName("serial")
    private val serial: String? = null,
    @SerializedName("pick_time")
    private val pickTime: Long? = null,
    @SerializedName("action")
    private val action: Int = 0,
    @SerializedName("merchant_note")
    private val merchantNote: String? = null,
    @SerializedName("note_for_shipper")
    private val noteForShipper: String? = null,
    @SerializedName("cancel_reasons")
    private val cancelReasons: ReasonIdsRequest? = null,
    @SerializedName("restaurant_id")
    private val restaurantId: Long = 0L,
    @SerializedName("reject_reasons")
    private val rejectReasons: ReasonFilter? = null
)
