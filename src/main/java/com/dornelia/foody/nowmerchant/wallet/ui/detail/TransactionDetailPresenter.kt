/*
 * A presenter for transaction details that only holds an injected EntityDao and adds nothing to
 * BasePresenter.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.detail

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.EntityDao
import unnamed.MessageCallback
import javax.inject.Inject

class TransactionDetailPresenter(callback: MessageCallback) : BasePresenter<MessageCallback>(callback) {
    @Inject
    lateinit var databaseManager: EntityDao
}
