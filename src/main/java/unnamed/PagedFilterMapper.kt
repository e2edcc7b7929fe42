/*
 * Turns a spec list into an order-codes request for the page that starts at the pager's offset. It
 * also leaves that page in the pager's filtered list.
 */
package unnamed


import unnamed.OrderReportApi.OrderCodesRequest
import io.reactivex.Observable
import io.reactivex.functions.Function
class PagedFilterMapper(private val pager: PriceCalculator) : Function<List<SortSpec>, Observable<OrderCodesRequest>> {
    override fun apply(t: List<SortSpec>): Observable<OrderCodesRequest> {
        // Cleared first, so an empty page leaves filtered empty.
        pager.filtered.clear()

        val fromIndex = pager.offset
        // Offset 60 with 75 items takes indices 60 to 74; an offset at or past the end sends no
        // codes.
        val toIndex = Math.min(fromIndex + 30, t.size)

        return if (fromIndex < toIndex) {
            pager.filtered.addAll(t.subList(fromIndex, toIndex))
            val filteredCommonSeries = pager.filtered.filter { it.field.isNotEmpty() }
            val codes = filteredCommonSeries.map { it.field }

            Observable.just(OrderCodesRequest(codes))
        } else {
            Observable.just(OrderCodesRequest(emptyList()))
        }

    }
}
