/*
 * Shared base for detail report presenters, typed by a StatusView2 callback, giving each subclass
 * an injected DataCache.
 */
package com.dornelia.foody.nowmerchant.ui.report.base

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.StatusView2

abstract class BaseDetailReportPresenter<C : StatusView2>(callback: C) : BasePresenter<C>(callback) {
    @Inject
    lateinit var dataCache: DataCache
}
