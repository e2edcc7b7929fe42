/*
 * Scroll listener that pages the history order list. isLoading acts as an armed flag: it is set
 * once the list scrolls away from both ends, cleared on returning to the top, and on reaching the
 * last item while scrolling down it clears and asks the history presenter for the next page. A
 * running scroll offset is reset whenever its size passes threshold. The paging branch casts to
 * HistoryScrollListener, so only that subclass can reach it.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.ui.newhome.order.history.HistoryListPresenter
import kotlin.math.abs

open class ScrollLoadMoreListener(var threshold: Int) : RecyclerView.OnScrollListener() {
    var scrollOffset = 0
    /**
     * True while armed; set mid-list, cleared at the top or when a page is requested.
     */
    var isLoading = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val remainingItems = layoutManager.getItemCount() - 1 - lastVisibleItemPosition
        // Skips all work when the first and last items are both visible, so a list that fits on
        // screen never pages.
        if (firstVisibleItemPosition != 0 || remainingItems != 0) {
            scrollOffset += dy
            // Example: threshold 50, two scrolls of 30 give 60, which resets the offset to 0.
            if (abs(scrollOffset) > threshold) {
                if (dy < 0) {
                    scrollOffset = 0
                } else {
                    scrollOffset = 0
                }
            }
            // Scrolling up back to the first item disarms without loading.
            if (isLoading && dy <= 0) {
                if (firstVisibleItemPosition == 0) {
                    isLoading = false
                }
            } else if (isLoading) {
                // Reached the end of the list: request the next page of history orders
                if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                    isLoading = false
                    // Throws ClassCastException unless this listener is a HistoryScrollListener.
                    val fragment = (this as HistoryScrollListener).fragment
                    val pageInfo = fragment.pageInfo
                    // Missing page info or a nextItemId of 0 or less means no further page, so
                    // nothing is requested.
                    if (pageInfo != null && pageInfo.nextItemId > 0) {
                        val historyListPresenter = fragment.presenter as HistoryListPresenter
                        val historyOrderListBinding = fragment.binding!! as FragmentHistoryOrderListBinding
                        // The status filter tag picks the value passed to buildRequest: tag 1
                        // gives 2, tag 2 gives 3, any other gives 6; a non-Int tag fails the cast.
                        val filterChipTypes = when (historyOrderListBinding.containerFilter.tvStatus.tvFilterText.tag as Int) {
                            1 -> 2
                            2 -> 3
                            else -> 6
                        }
                        val lastItemId = pageInfo.nextItemId
                        val fromDate = fragment.fromDate
                        val toDate = fragment.toDate
                        // While a request is active this scroll is dropped, and isLoading is
                        // already cleared, so the list must re-arm first.
                        if (!historyListPresenter.active) {
                            historyListPresenter.active = true
                            historyListPresenter.view.refreshView()
                            // The request is built with 0 as its last argument, and nextItemId is
                            // then set from the page info.
                            val detailRequest = historyListPresenter.buildRequest(filterChipTypes, fromDate, toDate, 0)
                            detailRequest.nextItemId = lastItemId
                            historyListPresenter.listTask.setParams(detailRequest)
                            historyListPresenter.subscribeTask(historyListPresenter.listTask, OrderListCallback2(historyListPresenter))
                        }
                    }
                }
            } else if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0 && layoutManager.findLastCompletelyVisibleItemPosition() < layoutManager.getItemCount() - 1) {
                // Arms only when neither the first nor the last item is fully visible, meaning the
                // list is scrolled into its middle.
                isLoading = true
            }
        }
    }
}
