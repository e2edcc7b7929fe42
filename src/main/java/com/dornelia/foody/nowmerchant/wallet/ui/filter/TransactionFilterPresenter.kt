/*
 * A transaction-filter presenter that holds an injected EntityDao and a Dagger Lazy wrapping
 * WithdrawConfigUseCase, so the use case is built only when get() is first called.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.filter


import dagger.Lazy
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DealListView
import unnamed.EntityDao
import unnamed.WithdrawConfigUseCase
import javax.inject.Inject

class TransactionFilterPresenter(callback: DealListView) : BasePresenter<DealListView>(callback) {

    @Inject
    lateinit var getWalletMetaTask: Lazy<WithdrawConfigUseCase>

    @Inject
    lateinit var databaseManager : EntityDao
}
