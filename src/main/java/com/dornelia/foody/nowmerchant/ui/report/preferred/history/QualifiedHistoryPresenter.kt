/*
 * Presenter for a QualifiedHistoryView holding a single lateinit ListPagingUseCase, which has to
 * be set before it is used.
 */
package com.dornelia.foody.nowmerchant.ui.report.preferred.history

import com.dornelia.foody.nowmerchant.core.base.BasePresenter

import unnamed.ListPagingUseCase
import unnamed.QualifiedHistoryView

class QualifiedHistoryPresenter(callback: QualifiedHistoryView) : BasePresenter<QualifiedHistoryView>(callback) {
    lateinit var qualifiedHistoryTask : ListPagingUseCase
}
