/*
 * Sorts order summaries by restaurant name with the owner's collator; a null name compares as an
 * empty string.
 */
package unnamed

class CollatorComparator2(val owner: PriceCalculator) : Comparator<RestaurantOrderSummary> {
    override fun compare(o1: RestaurantOrderSummary, o2: RestaurantOrderSummary): Int {
        return owner.collator.compare(
            o1.restaurantName ?: "",
            o2.restaurantName ?: ""
        )
    }
}
