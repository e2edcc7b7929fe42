/*
 * Presenter for a ProgressView that only holds a BankBalanceTask in a lateinit field, to be
 * assigned before use.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.withdraw.deactivate

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BankBalanceTask
import unnamed.ProgressView

class DeactivateBankPresenter(callback: ProgressView) : BasePresenter<ProgressView>(callback) {
    lateinit var deactivateTask: BankBalanceTask
}
