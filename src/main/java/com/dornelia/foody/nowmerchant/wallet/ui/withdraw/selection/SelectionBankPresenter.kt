/*
 * Presenter for a SelectableItemsView holding a Lazy BankListDataSource. The source is only built
 * on its first get().
 */
package com.dornelia.foody.nowmerchant.wallet.ui.withdraw.selection


import dagger.Lazy
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BankListDataSource
import unnamed.SelectableItemsView

class SelectionBankPresenter(callback: SelectableItemsView) : BasePresenter<SelectableItemsView>(callback) {
    lateinit var getBankListTask: Lazy<BankListDataSource>
}
