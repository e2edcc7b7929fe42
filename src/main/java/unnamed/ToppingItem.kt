/*
 * Gson-mapped topping entry with raw server fields plus derived getters for the price text and the
 * availability window.
 */
package unnamed


import com.google.gson.annotations.SerializedName
/**
 * 配料项数据实体
 */
class ToppingItem {

    //原始属性
    @SerializedName("id")
    val itemId: Long = 0

    @SerializedName("name")
    val name : String? = null

    @SerializedName("is_head")
    val isHead: Boolean = false

    @SerializedName("topping_group_id")
    val toppingGroupId: Int = 0

    @SerializedName("topping_group_name")
    val toppingGroupName: String? = null

    @SerializedName("price")
    val price: Double = 0.0

    @SerializedName("is_global")
    val isGlobal: Boolean = false

    @SerializedName("availability")
    val availability: TransactionFilter? = null

    @SerializedName("approval_status")
    val approvalStatus: DirectUpdateInfo? = null

    //扩展属性
    val formattedPrice: String
        get() {
            // Produces the price text with a grouped number format from NumberFormatUtils.
            return NumberFormatUtils.getGroupedFormat(true).format(price)
        }

    /**
     * True only when availability is present and its status byte equals 2. A missing availability
     * gives false.
     */
    val isSpecialAvailability: Boolean
        get() = availability?.status == 2.toByte()

    /**
     * When availability is missing, both the start and the end read as 0.
     */
    val availabilityStart: Long
        get() = availability?.fromTime ?: 0

    val availabilityEnd: Long
        get() = availability?.toTime ?: 0
}
