package unnamed


import io.reactivex.Observable
import android.util.LongSparseArray
import java.text.Collator

class ReportTransactionUseCase(val reportRepository: MerchantApi) : UseCase<List<BaseTransaction>>() {
    lateinit var reportRequest: OrderReportApi.TransactionReportRequest

    var pageNumber: Int = 0

    var totalValue: Double = 0.toDouble()

    var reportTime: Long = 0

    val sortSpecs = ArrayList<SortSpec>()

    val amountsById = LongSparseArray<NamedAmount>()


    val sortSpecsBackup = ArrayList<SortSpec>()

    internal val collator: Collator = Collator.getInstance()

    /**
     * Sorts by amount, largest first, then by restaurant name using the default locale collator.
     * Example: amounts 500 and 300 put 500 first.
     */
    internal val summaryComparator: Comparator<RestaurantOrderSummary> = object : Comparator<RestaurantOrderSummary> {
        override fun compare(lhs: RestaurantOrderSummary, rhs: RestaurantOrderSummary): Int {
            val amountDiff = rhs.amount - lhs.amount
            if (amountDiff != 0L) {
                // Only the sign is returned; converting the Long difference to Int could lose it.
                return if (amountDiff > 0L) 1 else -1
            }
            return collator.compare(lhs.resName, rhs.resName)
        }
    }

    override fun buildObservable(): Observable<List<BaseTransaction>> {
        // Each stage receives this use case, so its fields are shared across the chain.
        return Observable.defer(PriceLoader(this))
                .flatMap(PagedFilterMapper(this))
                .flatMap(OrderDetailMapper(this))
                .flatMap(RestaurantListMapper(this))
    }

}
