/*
 * Ties a ScrollLoadMoreListener with the given threshold to a history order list fragment.
 */
package unnamed

class FragmentStateHolder(val parent: HistoryOrderListFragment, threshold: Int) :
        ScrollLoadMoreListener(threshold)
