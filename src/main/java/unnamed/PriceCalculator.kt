/*
 * Use case whose observable is assembled lazily. defer calls PriceLoader on each subscription, and
 * the result passes through three flatMap stages, PagedFilterMapper, OrderDetailMapper and
 * RestaurantListMapper, each built with this object. The aliases param, cursor, transactions,
 * sections and totalAmount read and write the same storage as reportRequest, lastId, sortSpecs,
 * amountMap and totalValue.
 */
package unnamed


import io.reactivex.Observable
import android.util.LongSparseArray
import java.text.Collator

class PriceCalculator(val reportRepository: MerchantApi2) : UseCase<List<BaseTransaction>>() {
    lateinit var reportRequest: OrderReportApi.TransactionReportRequest

    var offset: Int = 0

    var totalValue: Double = 0.toDouble()

    var lastId: Long = 0

    val sortSpecs = ArrayList<SortSpec>()

    val amountMap = LongSparseArray<NamedAmount>()


    val filtered = ArrayList<SortSpec>()

    /**
     * Reading casts reportRequest to TransactionService.Param, which throws if it was set to
     * another request type or never set.
     */
    var param: TransactionService.Param
        get() = reportRequest as TransactionService.Param
        set(value) {
            reportRequest = value
        }

    val transactions: ArrayList<SortSpec> get() = sortSpecs

    val sections: LongSparseArray<NamedAmount> get() = amountMap

    var cursor: Long
        get() = lastId
        set(value) {
            lastId = value
        }

    val totalAmount: Double get() = totalValue

    internal val collator: Collator = Collator.getInstance()

    internal val comparator: Comparator<RestaurantOrderSummary> = object : Comparator<RestaurantOrderSummary> {
        override fun compare(lhs: RestaurantOrderSummary, rhs: RestaurantOrderSummary): Int {
            // Sorts by valueSum descending, then by name with the default-locale collator,
            // treating null names as empty. Example: lhs 5.0 and rhs 8.0 give a difference of 3.0
            // and return 1, so the 8.0 entry comes first.
            val amountDiff = rhs.valueSum - lhs.valueSum
            if (amountDiff != 0.0) {
                return if (amountDiff > 0.0) 1 else -1
            }
            return collator.compare(lhs.restaurantName.orEmpty(), rhs.restaurantName.orEmpty())
        }
    }

    override fun buildObservable(): Observable<List<BaseTransaction>> {
        return Observable.defer(PriceLoader(this))
                .flatMap(PagedFilterMapper(this))
                .flatMap(OrderDetailMapper(this))
                .flatMap(RestaurantListMapper(this))
    }

}
