/*
 * Presenter for an OrderDetailView2 holding a config request task and a data cache, both lateinit
 * and assigned after construction.
 */
package com.dornelia.foody.nowmerchant.ui.rating.menu

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.ConfigRequestTask
import unnamed.DataCache
import unnamed.OrderDetailView2

class RatingMenuPresenter(callback: OrderDetailView2) : BasePresenter<OrderDetailView2>(callback) {

    lateinit var ratingMenuTask: ConfigRequestTask
    lateinit var dataCache: DataCache
}
