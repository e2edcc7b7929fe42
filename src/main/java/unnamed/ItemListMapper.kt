/*
 * Stores the summary total on the owner and, only when it is positive, walks the restaurants in
 * the owner's comparator order, filling the owner's amountMap and sortSpecs. Neither is cleared
 * here, so the returned list is the owner's own and grows on repeated calls.
 */
package unnamed


import io.reactivex.functions.Function
class ItemListMapper(private val owner: PriceCalculator) :
    Function<RestaurantTransactionSummary, List<SortSpec>> {
    override fun apply(summary: RestaurantTransactionSummary): List<SortSpec> {
        owner.totalValue = summary.valueSum
        if (owner.totalValue > 0.0) {
            val sorted: List<RestaurantOrderSummary> =
                summary.restaurantTransactions.sortedWith(owner.comparator)
            val iterator = sorted.iterator()
            while (iterator.hasNext()) {
                val item: RestaurantOrderSummary = iterator.next()
                val name: String =
                    item.restaurantName ?: ""
                owner.amountMap.put(
                    item.restaurantId,
                    NamedAmount(name, item.valueSum)
                )
                // A restaurant row uses an empty code and is followed by one spec per order code:
                // restaurant 7 with codes A and B adds (7,""), (7,A), (7,B).
                owner.sortSpecs.add(SortSpec(item.restaurantId, ""))
                if (!item.orderCodes.isEmpty()) {
                    owner.sortSpecs.addAll(
                        item.orderCodes
                            .map { code ->
                                SortSpec(
                                    item.restaurantId,
                                    code
                                )
                            })
                }
            }
        }
        return owner.sortSpecs
    }
}
