/*
 * Presenter for an OrderRefreshView that only carries a Lazy BankAccountUseCase. The use case is
 * created on its first get() rather than when the field is set.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.withdraw.dailywithdraw


import dagger.Lazy
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BankAccountUseCase
import unnamed.OrderRefreshView

class DailyWithdrawPresenter(callback: OrderRefreshView) : BasePresenter<OrderRefreshView>(callback) {
    lateinit var dailyWithdrawList: Lazy<BankAccountUseCase>
}
