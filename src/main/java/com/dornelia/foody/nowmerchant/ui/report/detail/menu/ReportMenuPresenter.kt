/*
 * Presenter for an ItemSelectionListener2 view that carries a GetPromotionListUseCase and a
 * DataCache; both are lateinit, so they must be assigned before either is read.
 */
package com.dornelia.foody.nowmerchant.ui.report.detail.menu

import com.dornelia.foody.nowmerchant.core.base.BasePresenter

import unnamed.DataCache
import unnamed.GetPromotionListUseCase
import unnamed.ItemSelectionListener2

class ReportMenuPresenter(callback: ItemSelectionListener2) : BasePresenter<ItemSelectionListener2>(callback) {
    lateinit var reportByMenuTask: GetPromotionListUseCase
    lateinit var dataCache: DataCache
}
