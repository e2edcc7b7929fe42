package unnamed

class PagedFilterMapper(private val pager: PriceCalculator) : d97<List<SortSpec>, t77<OrderCodesRequest>> {
    override fun apply(t: List<SortSpec>): t77<OrderCodesRequest> {
        // filtered is cleared first, so it only ever holds the current page.
        pager.filtered.clear()

        val fromIndex = pager.offset
        // The page holds at most 30 entries, e.g. offset 60 over 75 entries takes 60 to 74.
        val toIndex = Math.min(fromIndex + 30, t.size)

        // An offset at or past the end yields an empty code list.
        return if (fromIndex < toIndex) {
            pager.filtered.addAll(t.subList(fromIndex, toIndex))
            // Entries with an empty field stay in filtered but are not sent.
            val filteredCommonSeries = pager.filtered.filter { it.field.isNotEmpty() }
            val codes = filteredCommonSeries.map { it.field }

            t77.just(OrderCodesRequest(codes))
        } else {
            t77.just(OrderCodesRequest(emptyList()))
        }

    }
}
