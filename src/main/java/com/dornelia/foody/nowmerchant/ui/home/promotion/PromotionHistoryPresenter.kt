/*
 * Holds the promotion list for a StoreView2 screen and pushes tab-filtered views of it to the
 * view. The selected tab is kept in currentTab, and the edit check reads the cached feature flags.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.DiscountUseCase
import unnamed.Promotion
import unnamed.PromotionDetailUseCase
import unnamed.RestaurantSource
import unnamed.StoreView2
import unnamed.WalletActionListener

class PromotionHistoryPresenter(callback: StoreView2) : BasePresenter<StoreView2>(callback) {

    lateinit var requestDiscountTask: PromotionDetailUseCase

    lateinit var contractInfoTask: DiscountUseCase

    lateinit var toppingIdsTask: RestaurantSource

    lateinit var analyticsHelper: WalletActionListener

    lateinit var dataCache: DataCache

    var currentTab: Int = 0

    val promotions = mutableListOf<Promotion>()

    var isLoaded: Boolean = false

    /**
     * Tab 0 shows the full list. Any other tab keeps only promotions whose getCreator() equals the
     * tab, so tab 2 keeps creator 2 items. The filter builds a new list, so promotions itself is
     * not changed.
     */
    fun filterPromotionsByTab(tab: Int) {
        currentTab = tab
        if (tab == 0) {
            view.showStores(promotions)
            return
        }
        val filterList = promotions.filter {
            it.getCreator() == currentTab
        }
        view.showStores(filterList)
    }

    /**
     * Example: features 0x25 gives 0x25 and 0x20 = 0x20, which is nonzero, so the result is true;
     * 0x1F gives 0, so it is false.
     */
    fun isPromotionEditable(): Boolean {
        val availableFeatures = dataCache.getAvailableFeatures()
        // editing depends on the 0x20 feature bit
        return availableFeatures and 0x20L != 0L
    }
}
