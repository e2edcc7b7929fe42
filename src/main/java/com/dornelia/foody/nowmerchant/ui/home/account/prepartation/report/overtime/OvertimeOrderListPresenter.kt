/*
 * Loads the cached restaurant's overtime orders page by page, fifteen at a time, and pushes each
 * page to an ItemListView2. The offset field carries the position from one call to the next.
 * endReached tells the caller that a short page has ended the data. The active flag is raised when
 * a request starts and cleared when loading ends.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.prepartation.report.overtime

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.ItemListView2
import unnamed.OvertimeOrderItem
import unnamed.ParamListUseCase
import unnamed.RestaurantPageRequest

class OvertimeOrderListPresenter(
    callback: ItemListView2
) : BasePresenter<ItemListView2>(callback) {
    @Inject lateinit var getOvertimeOrderTask: ParamListUseCase

    @Inject lateinit var dataCache: DataCache

    /**
     * Becomes true once a page returns fewer than 15 orders; loadNextPage itself does not check
     * it.
     */
    var endReached = false
    /**
     * Row index of the next page to request; it grows by 15 after each delivered page.
     */
    var offset = 0

    fun loadNextPage() {
        // A zero offset marks the first page, so the view is refreshed before anything loads.
        if (offset == 0) {
            view.refreshView()
        }
        active = true
        getOvertimeOrderTask.param =
            RestaurantPageRequest(dataCache.getRestaurantId(), 15, offset)
        subscribeMappedTask(
            getOvertimeOrderTask,
            object : BaseSubscriber<Any>() {
                override fun setLoading(loading: Boolean) {
                    view.hideLoading2()
                    active = false
                }

                override fun onData(data: Any?) {
                    val orders = data as List<OvertimeOrderItem>
                    // The flag is false for the first page and true afterwards, because offset is
                    // read before it is advanced: the first call passes offset 0 and false, then
                    // offset becomes 15.
                    view.showItems(orders, offset > 0)
                    offset += 15
                    // A full page of 15 may still be the last one, so endReached only turns true
                    // on a later, shorter page. With 30 orders the pages hold 15, 15 and then 0.
                    endReached = orders.size < 15
                }
            },
            OvertimeOrderMapper
        )
    }
}
