/*
 * Holds DiscountActivity's injected dependencies. The activity reads dataCache, analyticsHelper
 * and the topping and contract tasks directly and subscribes them itself.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.discount

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.DiscountDataSource
import unnamed.DiscountIdLoader
import unnamed.DiscountUseCase2
import unnamed.PromotionView3
import unnamed.RestaurantDetailLoader
import unnamed.ToppingIdsUseCase
import unnamed.WalletActionListener

class DiscountPresenter(callback: PromotionView3) : BasePresenter<PromotionView3>(callback) {

    lateinit var dataCache: DataCache

    lateinit var requestDiscountTask: DiscountUseCase2

    lateinit var promotionTask: DiscountIdLoader

    lateinit var promotionSubmitTask: RestaurantDetailLoader

    lateinit var toppingIdsTask: ToppingIdsUseCase

    lateinit var analyticsHelper: WalletActionListener

    lateinit var contractInfoTask: DiscountDataSource

    var shouldRefresh = true

    /**
     * Returns the same promotionTask instance, so both names share one loader and its state.
     */
    val createSlashDiscountTask: DiscountIdLoader
        get() = promotionTask

}
