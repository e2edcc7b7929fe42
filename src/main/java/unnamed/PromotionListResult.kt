package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The menu report: sales per dish over the requested restaurants and dates.
 */
class PromotionListResult {
    @SerializedName("items")
    val items: List<SalesSummary>? = null
}
