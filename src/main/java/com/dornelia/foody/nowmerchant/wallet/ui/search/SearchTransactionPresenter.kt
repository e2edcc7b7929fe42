/*
 * A presenter for searching wallet transactions that holds an injected WalletTransactionsUseCase
 * and has no methods of its own.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.search

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.PromotionVoucherListView
import unnamed.WalletTransactionsUseCase
import javax.inject.Inject

class SearchTransactionPresenter(callback: PromotionVoucherListView) : BasePresenter<PromotionVoucherListView>(callback) {
    @Inject
    lateinit var searchTask: WalletTransactionsUseCase
}
