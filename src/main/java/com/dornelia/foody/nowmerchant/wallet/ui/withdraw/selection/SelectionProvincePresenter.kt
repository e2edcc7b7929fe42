/*
 * Presenter for a SelectableItemsView holding a Lazy BankListLoader. The loader is only built on
 * its first get().
 */
package com.dornelia.foody.nowmerchant.wallet.ui.withdraw.selection


import dagger.Lazy
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BankListLoader
import unnamed.SelectableItemsView

class SelectionProvincePresenter(callback: SelectableItemsView) : BasePresenter<SelectableItemsView>(callback) {
    lateinit var getBankProvinceListTask: Lazy<BankListLoader>
}
