/*
 * Binds a StatusView2 view through BasePresenter and keeps a DataCache that must be injected
 * before first use.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectpromotion

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.StatusView2

class SelectPromotionPresenter(callback: StatusView2) : BasePresenter<StatusView2>(callback) {
        lateinit var dataCache: DataCache

}
