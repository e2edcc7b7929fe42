/*
 * Gson-mapped pair of an order count and its type code.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class OrderStatsItem {
    @SerializedName("count")
    val count: Int = 0

    @SerializedName("type")
    val type: Byte = 0
}
