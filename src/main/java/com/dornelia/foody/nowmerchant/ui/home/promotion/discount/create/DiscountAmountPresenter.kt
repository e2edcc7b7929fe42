/*
 * Holds a lateinit RepositoryPageSource beside the DataObserver view it passes to BasePresenter;
 * it must be assigned before first read.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.discount.create

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataObserver
import unnamed.RepositoryPageSource

class DiscountAmountPresenter(callback: DataObserver) : BasePresenter<DataObserver>(callback) {
    lateinit var discountAmountTask: RepositoryPageSource
}
