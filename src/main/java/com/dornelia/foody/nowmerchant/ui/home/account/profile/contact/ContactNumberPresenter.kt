/*
 * Presenter for the contact number screen. It only holds injected cached data, a contact task and
 * an analytics listener for a PartnerStatusView view, and has no methods of its own.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.profile.contact

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.ParamUseCase
import unnamed.PartnerStatusView
import unnamed.WalletActionListener

class ContactNumberPresenter(callback: PartnerStatusView) :
    BasePresenter<PartnerStatusView>(callback) {
    @Inject lateinit var dataCache: DataCache

    @Inject lateinit var contactTask: ParamUseCase

    @Inject lateinit var analyticsHelper: WalletActionListener
}
