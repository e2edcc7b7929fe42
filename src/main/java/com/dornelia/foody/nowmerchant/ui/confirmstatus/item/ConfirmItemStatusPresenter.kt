/*
 * Adds two lateinit fields, an item-status task and an analytics helper, on top of a LoadingView
 * presenter; it defines no calls of its own.
 */
package com.dornelia.foody.nowmerchant.ui.confirmstatus.item

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.GetPromotionUseCase
import unnamed.LoadingView
import unnamed.WalletActionListener

class ConfirmItemStatusPresenter(callback: LoadingView) : BasePresenter<LoadingView>(callback) {
    lateinit var confirmItemStatusTask: GetPromotionUseCase

    lateinit var analyticsHelper: WalletActionListener
}
