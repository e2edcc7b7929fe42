/*
 * Gson-mapped sales totals for one named entry: dish count, value sum and growth rate.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SalesSummary {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("dish_sum")
    var dishSum: Int = 0
    @SerializedName("value_sum")
    var valueSum: Double = 0.0
    @SerializedName("growth_rate")
    val growthRate: Float = Float.MIN_VALUE
}
