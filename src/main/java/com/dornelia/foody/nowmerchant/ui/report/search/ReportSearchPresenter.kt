/*
 * Presenter for an ItemSelectionListener view holding one lateinit SearchReportTransactionTask,
 * which has to be assigned before use.
 */
package com.dornelia.foody.nowmerchant.ui.report.search

import com.dornelia.foody.nowmerchant.core.base.BasePresenter

import unnamed.ItemSelectionListener
import unnamed.SearchReportTransactionTask

class ReportSearchPresenter(callback : ItemSelectionListener) :BasePresenter<ItemSelectionListener>(callback){
    lateinit var reportSearchTask : SearchReportTransactionTask
}
