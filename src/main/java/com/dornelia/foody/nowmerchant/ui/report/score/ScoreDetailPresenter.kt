/*
 * Presenter for a MenuItemsView that holds a ScoresUseCase and passes event names to a
 * WalletActionListener; both fields are lateinit.
 */
package com.dornelia.foody.nowmerchant.ui.report.score

import com.dornelia.foody.nowmerchant.ui.report.base.BaseDetailReportPresenter

import unnamed.WalletActionListener
import unnamed.MenuItemsView
import unnamed.ScoresUseCase

class ScoreDetailPresenter(callback : MenuItemsView) :BaseDetailReportPresenter<MenuItemsView>(callback){
    lateinit var scoreDetailTask : ScoresUseCase
    lateinit var analyticsHelper : WalletActionListener

    fun trackScoreEvent(event : String){
        // The event name goes through onCancel unchanged.
        analyticsHelper.onCancel(event)
    }
}
