/*
 * Presenter for the home tab that holds injected collaborators and lazily builds a
 * restaurant-status presenter sharing the same view callback. A returning activity result starts a
 * fresh status query, and trackEvent forwards event names to the analyticsHelper's onCancel.
 * profile reads AppState.profile on each access and keeps no copy.
 */
package com.dornelia.foody.nowmerchant.ui.tab.home

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentManager
import unnamed.AppState
import unnamed.RestaurantStatus
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.scheduledremind.QueryRestaurantStatusPresenter
import unnamed.DataCache
import unnamed.NotificationScheduler
import unnamed.RestaurantUseCase
import unnamed.SubscriptionView
import unnamed.WalletActionListener

class HomeTabPresenter(callback: SubscriptionView) :
    BasePresenter<SubscriptionView>(callback) {

    lateinit var getSettingTask: RestaurantUseCase

    lateinit var dataCache: DataCache

    /**
     * Built and injected from the user component on first access; NONE skips locking, so that
     * first access must stay on one thread.
     */
    val statusPresenter: QueryRestaurantStatusPresenter by
        lazy(LazyThreadSafetyMode.NONE) {
            QueryRestaurantStatusPresenter(callback).apply {
                FoodyApp.getInstance().getUserComponent().inject(this)
            }
        }

    lateinit var orderRepository: NotificationScheduler

    lateinit var analyticsHelper: WalletActionListener

    val profile: RestaurantStatus
        get() = AppState.profile

    /**
     * A screen opened from home, such as the restaurant status screen, has returned: the status
     * it may have changed is queried again.
     */
    fun receiveEventFromActivity(fragmentManager: FragmentManager, result: ActivityResult) {
        statusPresenter.checkRestaurantStatus(true)
    }

    fun trackEvent(event: String) {
        analyticsHelper.onCancel(event)
    }
}
