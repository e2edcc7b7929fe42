/*
 * Presenter for the printer setting screen. It only holds an injected printer settings store and
 * an analytics listener for a LoadingStateListener view, and adds no logic of its own.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.printersetting

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.LoadingStateListener
import unnamed.PrinterSettings
import unnamed.WalletActionListener

class PrinterSettingPresenter(callback: LoadingStateListener) :
    BasePresenter<LoadingStateListener>(callback) {
    @Inject lateinit var printerCache: PrinterSettings

    @Inject lateinit var analyticsHelper: WalletActionListener
}
