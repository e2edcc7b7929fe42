package com.dornelia.foody.nowmerchant.ui.report.penalty

import com.dornelia.foody.nowmerchant.ui.report.base.BaseDetailReportPresenter

import unnamed.DelayedViolationHistoryUseCase
import unnamed.GlobalCache
import unnamed.ImageLoadTask
import unnamed.PunishmentFetchTask
import unnamed.ReportDataView

/**
 * All four fields are lateinit and must be injected before use, or reading one throws.
 */
class PenaltyPresenter(callback : ReportDataView) :BaseDetailReportPresenter<ReportDataView>(callback) {
    lateinit var penaltyListTask : PunishmentFetchTask
    lateinit var penaltyDetailTask : DelayedViolationHistoryUseCase
    lateinit var globalCache : GlobalCache
    lateinit var analyticsHelper : ImageLoadTask
}
