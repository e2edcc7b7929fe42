package com.dornelia.foody.nowmerchant.ui.tab.home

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

    lateinit var statusRepository: RestaurantUseCase

    lateinit var merchantRepository: DataCache

    /**
     * The presenter is built on first access only and then reused. Injection runs before the
     * instance is handed out. NONE skips locking, so first access must come from one thread.
     */
    val statusPresenter: Lazy<QueryRestaurantStatusPresenter> =
        lazy(LazyThreadSafetyMode.NONE) {
            QueryRestaurantStatusPresenter(callback).apply {
                FoodyApp.getInstance().getUserComponent().injectQueryRestaurantStatusPresenter(this)
            }
        }

    lateinit var orderRepository: NotificationScheduler

    lateinit var analyticsHelper: WalletActionListener

    fun trackEvent(event: String) {
        analyticsHelper.onCancel(event)
    }
}
