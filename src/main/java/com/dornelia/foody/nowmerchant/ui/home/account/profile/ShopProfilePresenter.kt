/*
 * Presenter for the shop profile screen. It reads the restaurant id and feature flags from
 * DataCache, fetches the restaurant's details and passes the first restaurant in the response to
 * an AddressView. The announcement and shop status tasks are injected but unused by the methods
 * here.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.profile

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.AddressView
import unnamed.AnnouncementDelayedUseCase
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.PromotionDetailUseCase
import unnamed.RestaurantApi2
import unnamed.RestaurantDetailLoader

class ShopProfilePresenter(callback: AddressView) : BasePresenter<AddressView>(callback) {
    @Inject lateinit var dataCache: DataCache

    @Inject lateinit var announcementTask: AnnouncementDelayedUseCase

    @Inject lateinit var getRestaurantInfoTask: RestaurantDetailLoader

    @Inject lateinit var shopStatusTask: PromotionDetailUseCase

    /**
     * True when bit 0x10000 of the cached feature flags is set: flags 0x10001 give true, while
     * 0x01000 give false.
     */
    fun hasFeatureFlag(): Boolean {
        return (dataCache.getFeatureFlags() and
                0x10000L) != 0L
    }

    fun loadRestaurantInfo() {
        mCallback.refreshView()
        // Set before subscribeTask so that the request targets the restaurant held in the cache.
        getRestaurantInfoTask.setRestaurantId(dataCache.getRestaurantId())
        subscribeTask(
            getRestaurantInfoTask,
            object : BaseSubscriber<Any>() {
                override fun setLoading(loading: Boolean) {
                    mCallback.hideLoading2()
                }

                override fun onData(o: Any?) {
                    val restaurant = (o as RestaurantApi2.RestaurantListResponse)
                        .getFirstRestaurant()
                    // Only a non-null first restaurant reaches the view. A response without one
                    // leaves the view as it is once loading has been hidden.
                    restaurant?.let { mCallback.showError(it) }
                }
            }
        )
    }
}
