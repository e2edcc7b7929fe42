/*
 * Presenter for StatusView3 that passes the view to BasePresenter and holds three field-injected
 * dependencies: RepositoryPageSource, EntityDao and DataCache. It declares no methods of its own.
 */
package com.dornelia.foody.nowmerchant.ui.splash

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.EntityDao
import unnamed.RepositoryPageSource
import unnamed.StatusView3

class SplashPresenter(callback: StatusView3) : BasePresenter<StatusView3>(callback) {
    @Inject
    lateinit var splashTask: RepositoryPageSource
    @Inject
    lateinit var userTask: EntityDao
    @Inject
    lateinit var dataCache: DataCache

}
