/*
 * Presenter for the main settings screen, gathering many injected tasks, caches and helpers for a
 * ShopAddressCallback view. The logic here reads the restaurant id and feature flags from
 * DataCache, fetches notification counts and shows their total, and forwards named events to the
 * analytics listener. The logout handler is built through createLazy when first read.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.setting

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.utils.LogoutEventHandler
import javax.inject.Inject
import unnamed.AutoPrintManager
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.DeviceInfoSender
import unnamed.EntityDao
import unnamed.ErrorResponse
import unnamed.ListUseCase
import unnamed.NotificationsUseCase
import unnamed.OrderStatsItem
import unnamed.RestaurantDetailLoader
import unnamed.RestaurantRequest
import unnamed.RestaurantUseCase
import unnamed.PushDatabaseManager
import unnamed.ShopAddressCallback
import unnamed.UserListSource
import unnamed.UserUseCase
import unnamed.WalletActionListener
import unnamed.createLazy

class SettingPresenter(callback: ShopAddressCallback) :
    BasePresenter<ShopAddressCallback>(callback) {
    @Inject lateinit var dataCache: DataCache

    @Inject lateinit var mSyncDeviceInfoTask: DeviceInfoSender

    @Inject lateinit var settingCache: EntityDao

    @Inject lateinit var settingHelper: PushDatabaseManager

    @Inject lateinit var getSettingTask: RestaurantUseCase

    @Inject lateinit var getPreparationTimeTask: ListUseCase

    @Inject lateinit var analyticsHelper: WalletActionListener

    @Inject lateinit var settingTaskB: AutoPrintManager

    @Inject lateinit var getUnReadNotiCountTask: NotificationsUseCase

    @Inject lateinit var getRestaurantInfoTask: RestaurantDetailLoader

    @Inject lateinit var getUserProfileTask: UserUseCase

    @Inject lateinit var getUserRoleTask: UserListSource

    /**
     * A second injected DataCache next to dataCache; the methods here only read dataCache.
     */
    @Inject lateinit var cacheBackup: DataCache

    val logoutHandler by createLazy { LogoutEventHandler() }

    fun hasNotificationFlag(): Boolean {
        // True when bit 0x1000 of the cached feature flags is set: flags 0x1001 give true, while
        // 0x0100 give false.
        return (dataCache.getFeatureFlags() and
                0x1000L) != 0L
    }

    fun loadUnreadNotiCount() {
        // The request must carry the cached restaurant id before subscribing, so the counts belong
        // to that restaurant.
        getUnReadNotiCountTask.requestParam = RestaurantRequest(dataCache.getRestaurantId())
        subscribeTask(
            getUnReadNotiCountTask,
            object : BaseSubscriber<Any?>() {
                override fun onData(data: Any?) {
                    val counts = data as ArrayList<OrderStatsItem>
                    // Adds up the count of every item, so counts of 2, 0 and 5 show 7, and an
                    // empty list shows 0.
                    view.showEmptyState(counts.sumBy { it.count })
                }

                override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                    return true
                }
            }
        )
    }

    /**
     * Passes the event name unchanged to the analytics listener's onCancel.
     */
    fun trackEvent(event: String) {
        analyticsHelper.onCancel(event)
    }
}
