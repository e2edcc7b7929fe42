/*
 * Presenter for a ReportDataView built on BaseDetailReportPresenter, holding four lateinit
 * collaborators: two fetch use cases, a settings store and a WalletActionListener. Each must be
 * assigned before use.
 */
package com.dornelia.foody.nowmerchant.ui.report.penalty

import com.dornelia.foody.nowmerchant.ui.report.base.BaseDetailReportPresenter

import unnamed.DelayedViolationHistoryUseCase
import unnamed.GlobalSettingsStore
import unnamed.WalletActionListener
import unnamed.PunishmentFetchTask
import unnamed.ReportDataView

class PenaltyPresenter(callback : ReportDataView) :BaseDetailReportPresenter<ReportDataView>(callback) {
    lateinit var penaltyListTask : PunishmentFetchTask
    lateinit var penaltyDetailTask : DelayedViolationHistoryUseCase
    lateinit var globalCache : GlobalSettingsStore
    lateinit var analyticsHelper : WalletActionListener
}
