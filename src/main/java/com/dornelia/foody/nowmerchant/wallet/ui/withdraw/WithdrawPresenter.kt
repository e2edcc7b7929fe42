/*
 * Holds a DataCache and three tasks for a WalletActionsView screen and defines no methods of its
 * own. Callers reach the tasks through these lateinit fields, which must be assigned before their
 * first read.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.withdraw

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BankListSource
import unnamed.BankListUseCase
import unnamed.DataCache
import unnamed.WalletActionsView
import unnamed.WalletBalanceTask

class WithdrawPresenter(callback: WalletActionsView) : BasePresenter<WalletActionsView>(callback) {
    lateinit var dataCache: DataCache

    lateinit var withdrawTask: BankListUseCase

    lateinit var walletBalanceTask: WalletBalanceTask

    lateinit var withdrawConfigTask: BankListSource
}
