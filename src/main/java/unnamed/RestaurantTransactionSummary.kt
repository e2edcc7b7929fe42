package unnamed

class RestaurantTransactionSummary {
    /**
     * valueSum defaults to 0.0 and can only be set by deserialization or from inside this class.
     */
    @oi2("value_sum")
    var valueSum : Double = 0.toDouble()
        private set

    @oi2("restaurant_transactions")
    val restaurantTransactions : List<RestaurantOrderSummary> = emptyList()
}
