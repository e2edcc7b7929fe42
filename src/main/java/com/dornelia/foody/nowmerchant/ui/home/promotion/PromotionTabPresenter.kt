/*
 * Gives a PromotionTabView screen its injected dependencies, forwards event names to
 * analyticsHelper.onCancel, and reads the collection URL from the global preferences.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.GlobalSettingsStore
import unnamed.InvitationListUseCase
import unnamed.DiscountParamLoader
import unnamed.PromotionTabView
import unnamed.WalletActionListener

class PromotionTabPresenter(callback: PromotionTabView) : BasePresenter<PromotionTabView>(callback) {

    lateinit var dataCache: DataCache

    lateinit var analyticsHelper: WalletActionListener

    lateinit var collectionTask: InvitationListUseCase

    lateinit var globalCache: GlobalSettingsStore

    lateinit var promotionListTask: DiscountParamLoader

    fun trackEvent(event: String) = analyticsHelper.onCancel(event)

    /**
     * Returns an empty string both when the key is absent and when getString yields null, so
     * callers never get null.
     */
    fun getCollectionUrl() = globalCache.preferences.getString("collection_url", "") ?: ""
}
