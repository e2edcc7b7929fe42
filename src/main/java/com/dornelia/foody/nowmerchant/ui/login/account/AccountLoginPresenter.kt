/*
 * Holds the injected dependencies of the account login screen, a data cache and a lazily created
 * login data source, and adds no logic of its own.
 */
package com.dornelia.foody.nowmerchant.ui.login.account

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.LoginDataSource
import unnamed.PriceView
import dagger.Lazy
import javax.inject.Inject

class AccountLoginPresenter(callback: PriceView) : BasePresenter<PriceView>(callback) {

    //data
    @Inject
    lateinit var dataCache: DataCache

    //domain
    @Inject
    lateinit var loginTask: Lazy<LoginDataSource>

}
