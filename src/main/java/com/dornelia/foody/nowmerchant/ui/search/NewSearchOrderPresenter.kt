/*
 * Presenter for ResultView that hands the view to BasePresenter and holds an injected
 * OrderDetailListTask and EntityDao, declaring no methods.
 */
package com.dornelia.foody.nowmerchant.ui.search

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.EntityDao
import unnamed.OrderDetailListTask
import unnamed.ResultView

class NewSearchOrderPresenter(callback: ResultView) : BasePresenter<ResultView>(callback) {
    @Inject
    lateinit var searchTask: OrderDetailListTask

    @Inject
    lateinit var searchHistory: EntityDao
}
