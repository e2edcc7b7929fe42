/*
 * Presenter for a SelectableItemsView holding a Lazy BankListUseCase2. The use case is only built
 * on its first get().
 */
package com.dornelia.foody.nowmerchant.wallet.ui.withdraw.selection


import dagger.Lazy
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BankListUseCase2
import unnamed.SelectableItemsView

class SelectionOfficePresenter(callback: SelectableItemsView) : BasePresenter<SelectableItemsView>(callback) {
    lateinit var getBankOfficeListTask: Lazy<BankListUseCase2>
}
