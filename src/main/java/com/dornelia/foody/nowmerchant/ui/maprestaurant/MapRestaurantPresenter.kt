/*
 * Runs keyword searches for restaurants and passes each result page to the list view. It remembers
 * the next page value and the total count from each reply. A blank keyword clears the list and
 * resets both values without calling the search task. The filter, map and load tasks are injected
 * but not used in this class.
 */
package com.dornelia.foody.nowmerchant.ui.maprestaurant

import android.text.TextUtils
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BaseCallback
import unnamed.ItemListView3
import unnamed.KeywordSearchUseCase
import unnamed.MetaLoader
import unnamed.RestaurantUseCase2
import unnamed.RestaurantApi2.RestaurantSearchResponse
import unnamed.WalletDatabaseManager
import javax.inject.Inject

class MapRestaurantPresenter(callback: ItemListView3) : BasePresenter<ItemListView3>(callback) {

    /**
     * Holds the reply's nextItemId; it is 0 before any search and after a blank keyword.
     */
    var nextPage = 0
    var pageCount = 0

    @Inject
    lateinit var filterTask: RestaurantUseCase2

    @Inject
    lateinit var mapTask: WalletDatabaseManager

    @Inject
    lateinit var loadTask: MetaLoader

    @Inject
    lateinit var searchRestaurantTask: KeywordSearchUseCase

    fun searchRestaurants(keyword: String, pageIdx: Int) {
        if (!TextUtils.isEmpty(keyword)) {
            active = true
            searchRestaurantTask.setSearchParams(keyword, pageIdx, 0, 50)
            subscribeTask(searchRestaurantTask, object : BaseCallback<Any>() {
                override fun setLoading(loading: Boolean) {
                    active = false
                }

                override fun onData(data: Any?) {
                    // The result is cast to a search response. A reply with no page leaves the
                    // list and the paging values unchanged. A null restaurant list is shown as an
                    // empty list.
                    val searchResponse = data as RestaurantSearchResponse
                    val restaurantPage = searchResponse.reply
                    restaurantPage?.let {
                        val list = it.restaurants
                        mCallback.showMenuItems(list ?: emptyList(), false)
                        nextPage = restaurantPage.nextItemId
                        pageCount = restaurantPage.totalCount
                    }
                }
            })
        } else {
            // An empty or null keyword shows an empty list and resets paging to 0 of 0.
            mCallback.showMenuItems(ArrayList(), false)
            nextPage = 0
            pageCount = 0
        }
    }
}
