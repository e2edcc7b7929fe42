/*
 * Presenter for a QualifiedContentView that groups two report use cases, a PrinterConnector and a
 * DataCache, all lateinit, plus a nullable slot for MerchantOrderStats.
 */
package com.dornelia.foody.nowmerchant.ui.report.summary

import com.dornelia.foody.nowmerchant.core.base.BasePresenter

import unnamed.DataCache
import unnamed.GetPromotionListUseCase
import unnamed.MerchantOrderStats
import unnamed.PrinterConnector
import unnamed.QualifiedContentView
import unnamed.RequestParamUseCase

class ReportSummaryPresenter(callback : QualifiedContentView) :BasePresenter< QualifiedContentView>(callback){
    lateinit var reportByMenuTask: GetPromotionListUseCase
    lateinit var reportSummaryTask: RequestParamUseCase
    lateinit var reportSummaryHelper : PrinterConnector
    lateinit var dataCache: DataCache
    /**
     * Starts as null and is not set anywhere in this class, so readers must handle the null case.
     */
    var reportSummaryCache : MerchantOrderStats? = null

}
