/*
 * Holds one restaurant's name, revenue, transaction count and growth rate for the revenue report
 * row.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class RestaurantRevenueItem(
    val restaurantName: String?,
    val totalRevenue: Double,
    val totalTransaction: Int,
    val growRate: Float
) : ViewTypeItem2(R.layout.item_restaurant_report_revenue)
