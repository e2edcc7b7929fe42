/*
 * Gson model of a value sum, settable only inside the class, plus a list of restaurant order
 * summaries.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class RestaurantTransactionSummary {
    @SerializedName("value_sum")
    var valueSum : Double = 0.toDouble()
        private set

    @SerializedName("restaurant_transactions")
    val restaurantTransactions : List<RestaurantOrderSummary> = emptyList()
}
