package com.dornelia.foody.nowmerchant.menu.ui.addtopping

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.DeleteToppingUseCase
import unnamed.ShopView
import unnamed.ToppingDetailLoader
import unnamed.ToppingLoader
import unnamed.UpdateToppingStatusTask
import unnamed.WalletActionListener

/**
 * Presenter of the add/edit topping screen: loading a topping, saving it, changing its status and
 * deleting it.
 */
class AddToppingPresenter(callback: ShopView) : BasePresenter<ShopView>(callback) {

    lateinit var mSaveToppingTask: ToppingLoader

    lateinit var mUpdateToppingStatusTask: UpdateToppingStatusTask

    lateinit var mDeleteToppingTask: DeleteToppingUseCase

    lateinit var mGetToppingDetailTask: ToppingDetailLoader

    lateinit var dataCache: DataCache

    lateinit var analyticsHelper: WalletActionListener

    /**
     * Set once the save of this screen has been reported.
     */
    var isReported: Boolean = false

    companion object {
        /**
         * Reports the saved topping to analytics, at most once per screen.
         */
        @JvmStatic
        fun reportExposureOnce(presenter: AddToppingPresenter, itemId: Long, isUpdate: Boolean) {
            if (!presenter.isReported) {
                presenter.isReported = true
                presenter.analyticsHelper.trackEvent(itemId, isUpdate, false)
            }
        }
    }
}
