package unnamed

/**
 * Loads the next page of the history list once the list is scrolled to its end.
 */
class HistoryScrollListener(val fragment: HistoryOrderListFragment, threshold: Int) :
    ScrollLoadMoreListener(threshold)
