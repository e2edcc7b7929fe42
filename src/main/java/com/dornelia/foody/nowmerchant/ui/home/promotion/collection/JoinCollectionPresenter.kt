/*
 * Supplies a JoinCollectionView screen with injected tasks and caches, plus helpers for the
 * collection URL, a feature flag and a contact number.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.collection


import dagger.Lazy
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.DiscountFetchTask
import unnamed.DiscountIdLoader
import unnamed.GlobalSettingsStore
import unnamed.JoinCollectionView
import unnamed.WithdrawPromotionUseCase

class JoinCollectionPresenter(callback: JoinCollectionView) : BasePresenter<JoinCollectionView>(callback) {

    lateinit var globalCache: GlobalSettingsStore

    lateinit var dataCache: DataCache

    lateinit var collectionTask: WithdrawPromotionUseCase

    lateinit var joinCollectionTask: DiscountIdLoader

    lateinit var collectionListTask: Lazy<DiscountFetchTask>

    /**
     * Computed on first read from the 0x20 feature bit and then cached, so later feature changes
     * are not seen. NONE mode does no locking, so read it from one thread.
     */
    val featureEnabled by lazy(LazyThreadSafetyMode.NONE) { dataCache.getAvailableFeatures() and 0x20L != 0L }

    fun getCollectionUrl() = globalCache.preferences.getString("collection_url", "") ?: ""

    /**
     * Uses the cached contact's mobile, falling back to the app hotline when the contact info or
     * its mobile is null.
     */
    fun getShareUrl(): String {
        val response = dataCache.getContactInfo()
        return response?.mobile ?: FoodyApp.getInstance().hotlineNumber
    }

}
