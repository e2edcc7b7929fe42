/*
 * Turns a page of transactions into one display list, grouped by restaurant under a header taken
 * from amountMap, and advances offset by 30. lastId lives outside this call, so a group that
 * continues onto the next page doesn't repeat its header.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class RestaurantListMapper(private val owner: PriceCalculator) :
    Function<TransactionList, Observable<List<BaseTransaction>>> {

    override fun apply(value: TransactionList): Observable<List<BaseTransaction>> {
        owner.apply {
            return value.run {
                offset += 30
                // binarySearch needs the list in an order that agrees with TransactionComparator;
                // DescendingComparator supplies it.
                getTransactions().sortedWith(DescendingComparator())
                    .let { transations ->
                        val data = arrayListOf<BaseTransaction>()
                        filtered.forEach { trans ->
                            if (lastId != trans.restaurantId) {
                                // A header is added only when the restaurant id changes, so one
                                // restaurant's entries must be adjacent in filtered. amountMap
                                // must hold every such id, or !! throws.
                                lastId = trans.restaurantId
                                data.add(amountMap[trans.restaurantId]!!)
                            }
                            val index =
                                transations.binarySearch(comparison = TransactionComparator(trans))
                            // A negative index means no match, and that entry adds no order row,
                            // though its header may already have been added.
                            val payment = index >= 0 && index < transations.size
                            if (payment) {
                                with(transations[index]) {
                                    data.add(
                                        OrderTransaction(
                                            getOrderCode().orEmpty(),
                                            getAmount(),
                                            getCreateTime(),
                                            getPaymentMethod()
                                        )
                                    )
                                }
                            }
                        }
                        Observable.just(data)
                    }
            }
        }
    }
}
