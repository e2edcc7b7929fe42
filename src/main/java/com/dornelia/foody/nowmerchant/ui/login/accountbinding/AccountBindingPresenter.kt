/*
 * Presenter for the account binding screen. It receives its cache and five binding tasks from the
 * user component as soon as it is constructed. It keeps binding state in a companion object that
 * every instance shares.
 */
package com.dornelia.foody.nowmerchant.ui.login.accountbinding

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.AccountBindingDataSource
import unnamed.AccountBindingUseCase
import unnamed.AccountBindingUseCase2
import unnamed.AccountBindingUseCase3
import unnamed.AccountBindingUseCase4
import unnamed.BindShopeeView
import unnamed.DataCache
import unnamed.UserProfile
import javax.inject.Inject

class AccountBindingPresenter(callback: BindShopeeView) : BasePresenter<BindShopeeView>(callback) {

    //data
    @Inject
    lateinit var dataCache: DataCache

    //domain
    @Inject
    lateinit var judgeCurrentUserIsBindShopeeTask: AccountBindingDataSource

    @Inject
    lateinit var getBindShopeeWebTask: AccountBindingUseCase3

    @Inject
    lateinit var judgeCurrentUserIsWhiteTask: AccountBindingUseCase4

    @Inject
    lateinit var completeBindTask: AccountBindingUseCase

    @Inject
    lateinit var confirmBindShopeeTask: AccountBindingUseCase2

    val bindingView = callback

    init {
        // Injection runs in init, so the lateinit fields are set before any method of a
        // constructed presenter can read them.
        FoodyApp.getInstance().userComponent.inject(this)
    }

    companion object {
        /**
         * Companion fields live as long as the process and are not cleared by this class.
         */
        var isBinding: Boolean = false
        var accountInfo: UserProfile? = null
    }
}
