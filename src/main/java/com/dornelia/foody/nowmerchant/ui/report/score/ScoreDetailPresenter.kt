package com.dornelia.foody.nowmerchant.ui.report.score

import com.dornelia.foody.nowmerchant.ui.report.base.BaseDetailReportPresenter

import unnamed.ImageLoadTask
import unnamed.MenuItemsView
import unnamed.ScoresUseCase

class ScoreDetailPresenter(callback : MenuItemsView) :BaseDetailReportPresenter<MenuItemsView>(callback){
    lateinit var scoreDetailTask : ScoresUseCase
    lateinit var analyticsHelper : ImageLoadTask

    /**
     * Passes the event name straight to analyticsHelper with no filtering or formatting.
     */
    fun trackScoreEvent(event : String){
        analyticsHelper.onCancel(event)
    }
}
