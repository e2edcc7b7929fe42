package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class RestaurantListMapper(private val owner: PriceCalculator) :
    Function<Any, Any> {

    override fun apply(value: Any): Any {
        owner.apply {
            return (value as TransactionList).run {
                // Adds 30 to total on every call, so repeated calls accumulate.
                total += 30
                // binarySearch below needs the list ordered consistently with
                // TransactionComparator. Changing either comparator alone breaks lookups.
                transactions.sortedWith(DescendingComparator())
                    .let { transations ->
                        val data = arrayListOf<Any>()
                        // A restaurant header is added only when the id changes. Entries must be
                        // grouped by id to avoid repeated headers. The `!!` throws if the id has
                        // no restaurant.
                        entries.forEach { trans ->
                            if (lastId != trans.id) {
                                lastId = trans.id
                                data.add(restaurants[trans.id]!!)
                            }
                            val index =
                                transations.binarySearch(comparison = TransactionComparator(trans))
                            // A negative index means no matching transaction, so nothing is added.
                            val payment = index >= 0 && index < transations.size
                            if (payment) {
                                with(transations[index]) {
                                    data.add(
                                        OrderTransaction(
                                            orderCode.orEmpty(),
                                            amount,
                                            createTime,
                                            paymentMethod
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
