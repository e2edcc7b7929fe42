/*
 * Presenter for a BaseView that only holds a lateinit WalletActionListener, assigned after
 * construction.
 */
package com.dornelia.foody.nowmerchant.ui.rating

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BaseView
import unnamed.WalletActionListener

class RatingPresenter(callback: BaseView) : BasePresenter<BaseView>(callback) {

    lateinit var analyticsHelper: WalletActionListener
}
